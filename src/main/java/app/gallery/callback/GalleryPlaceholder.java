/*
 * Declares an empty public class with no fields or methods.
 */
package app.gallery.callback;

public class GalleryPlaceholder {
}
