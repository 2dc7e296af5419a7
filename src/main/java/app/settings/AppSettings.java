/*
 * Holds a flat group of public, mutable settings fields. Every string starts as an empty string
 * and every number starts at zero, so a new instance has no null strings until one is assigned.
 */
package app.settings;

public final class AppSettings implements Cloneable {
    /**
     * Starts false, as it has no initialiser.
     */
    public boolean enabled;

    public String label = "";

    public String title = "";
    public String summary = "";
    public String iconUrl = "";
    public String colour = "";
    public String subtitle = "";
    public String header = "";
    public String tag = "";
    public String category = "";
    public int count = 0;
    public String note = "";
    public long timestamp = 0;
    public int size = 0;
    public String extra = "";
    public String detail = "";
    public String caption = "";
    public long lastUpdated = 0;
    public int priority = 0;
}
