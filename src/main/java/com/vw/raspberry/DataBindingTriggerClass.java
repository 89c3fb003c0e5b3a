/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.vw.raspberry;

public class DataBindingTriggerClass {
}
