package com.androidnetworking.common;

/**
 * Stand-in for the download library's Priority; the order
 * matters, a higher ordinal runs first.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
