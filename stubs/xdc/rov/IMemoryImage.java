// Stands in for the ROV host's interface.
package xdc.rov;

public interface IMemoryImage {
    boolean readMaus(int[] arr, long base, int len) throws Exception;
    Sections getSections();
}
