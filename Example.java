// The ROV host's part: reads MAUs and sections.
import iar.rov.server.MemoryImage;

public class Example {
    public static void main(String[] a) throws Exception {
        System.loadLibrary("target");
        MemoryImage m = new MemoryImage();
        int[] arr = new int[Integer.parseInt(a[1])];
        System.out.println(m.readMaus(arr, Long.decode(a[0]), arr.length) + java.util.Arrays.toString(arr) + m.getSections());
    }
}
