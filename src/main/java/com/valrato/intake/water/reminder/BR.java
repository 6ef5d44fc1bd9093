/*
 * Defines the single binding id _all as 0, the only id DataBinderMapperImpl gives a name to.
 */
package com.valrato.intake.water.reminder;

public class BR {
    public static final int _all = 0;
}
