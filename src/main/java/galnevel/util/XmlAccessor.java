/*
 * Keeps one in-memory bookmark tree and persists it as XML in the plugin's state folder. getRoot
 * loads the tree lazily on first use, and writeXml saves that same cached root, so edits to
 * objects obtained from getRoot reach the file.
 */
package galnevel.util;

import galnevel.model.Category;

import java.beans.*;
import java.io.*;

import org.eclipse.core.runtime.Platform;

/** The tree and its file */
public class XmlAccessor {

    private static final File FILE = Platform.getStateLocation(Platform.getBundle("galnevel")).append("bookmarks.xml").toFile();
    private static Category root;

    public static Category getRoot() {
        return root != null ? root : (root = readXml());
    }

    /**
     * Returns a fresh tree on each call without caching it. A file that cannot be opened yields an
     * empty "Bookmarks" category.
     */
    public static Category readXml() {
        try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(FILE), null, null, XmlAccessor.class.getClassLoader())) {
            return (Category) decoder.readObject();
        } catch (IOException e) {
            return new Category("Bookmarks");
        }
    }

    /**
     * Overwrites the file with the current root, loading it first if needed. Failures to open the
     * file are rethrown unchecked.
     */
    public static void writeXml() {
        try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(FILE))) {
            encoder.writeObject(getRoot());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
