/*
 * Mutable holder for one public int count, zero unless passed to the constructor.
 */
package app.model;

public class CountHolder {
    public int count;
    public CountHolder(){
    }

    public CountHolder(int count) {
        this.count = count;
    }
}
