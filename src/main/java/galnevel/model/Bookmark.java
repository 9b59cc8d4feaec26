/*
 * Holds a bookmark's display name, path and kind, and its name doubles as its label through
 * toString.
 */
package galnevel.model;

import galnevel.util.ElementType;

import java.beans.ConstructorProperties;

/** A file or web page bookmark */
public class Bookmark {

    private String name, path;
    private ElementType type;

    /**
     * Names the constructor parameters, so that XMLEncoder can write a bookmark through this
     * three-argument constructor and XMLDecoder can rebuild it the same way.
     */
    @ConstructorProperties({ "name", "path", "type" })
    public Bookmark(String name, String path, ElementType type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public ElementType getType() { return type; }
    public String toString() { return name; }
}
