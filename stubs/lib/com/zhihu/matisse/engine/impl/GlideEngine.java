// Stand-in for Matisse's GlideEngine (not served): the system picker loads its own thumbnails, so
// this engine has nothing to do; it exists for the imageEngine(...) calls.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
