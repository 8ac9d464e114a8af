/*
 * Gson target for one menu entry, whose title the menu view shows.
 */
package com.melnolio.almossaed.model;

public class Menu {
    public String title;
}
