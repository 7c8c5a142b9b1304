// Stands in for the ROV host's memory ranges.
package xdc.rov;

public class Sections extends java.util.ArrayList<String> {
    public void addSection(long base, long len) {
        add(base + "+" + len);
    }
}
