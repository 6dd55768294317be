/*
 * Plain holder for one list row: a title line and a subtitle line.
 */
package app.ui;

public class SpiceItem {

    public String title;
    public String subtitle;

    public SpiceItem() {

    }

    public SpiceItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
