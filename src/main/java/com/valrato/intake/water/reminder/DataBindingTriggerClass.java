/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.valrato.intake.water.reminder;

public class DataBindingTriggerClass {}
