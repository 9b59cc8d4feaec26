/*
 * A bookmark node of kind CATEGORY whose ordered, mutable child list may hold further categories,
 * forming the tree.
 */
package galnevel.model;

import galnevel.util.ElementType;

import java.util.*;

/** A category of bookmarks */
public class Category extends Bookmark {

    private List<Bookmark> children = new ArrayList<>();

    public Category() { this(null); }
    public Category(String name) { super(name, null, ElementType.CATEGORY); }
    public List<Bookmark> getChildren() { return children; }
    public void setChildren(List<Bookmark> children) { this.children = children; }
    public void addChild(Bookmark child) { children.add(child); }

    /**
     * Removes the first matching entry at this level, and only when none is found does it recurse
     * into each subcategory. The match is by identity, since Bookmark does not override equals.
     */
    public void removeChild(Bookmark child) {
        if (!children.remove(child))
            for (Bookmark bookmark : children)
                if (bookmark instanceof Category)
                    ((Category) bookmark).removeChild(child);
    }
}
