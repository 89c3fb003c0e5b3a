/*
 * Declares an empty class with no properties or members.
 */
package com.vw.raspberry.models.homeData

class Sizes {
}
