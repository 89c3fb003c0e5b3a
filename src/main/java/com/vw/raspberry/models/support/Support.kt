package com.vw.raspberry.models.support

/**
 * The "support" object of a report reply; no member is read.
 */
class Support
