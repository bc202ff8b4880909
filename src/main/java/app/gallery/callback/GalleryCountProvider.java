/*
 * Single-method callback interface whose count returns an int the implementer defines.
 */
package app.gallery.callback;

public interface GalleryCountProvider {
   int count();
}
