/*
 * Gson target for the get_menu reply, holding its list of entries.
 */
package com.melnolio.almossaed.model;

import java.util.List;

public class NavMenu {
    public List<Menu> menu;
}
