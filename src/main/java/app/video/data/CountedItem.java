/*
 * Mutable holder of a title, path and subtitle with a running count.
 */
package app.video.data;

public class CountedItem {
    public int count = 0;
    public String title;
    public String path;
    public String subtitle;
    public void increment() {
        count++;
    }
}
