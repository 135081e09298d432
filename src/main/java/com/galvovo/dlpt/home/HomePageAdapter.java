package com.galvovo.dlpt.home;

/**
 * Empty class with no members; nothing in the shown code uses it.
 */
public class HomePageAdapter {
}
