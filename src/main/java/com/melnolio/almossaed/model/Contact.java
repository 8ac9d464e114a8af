/*
 * Gson target for the contact reply; msg holds the server's message.
 */
package com.melnolio.almossaed.model;

public class Contact {
    public String msg;
}
