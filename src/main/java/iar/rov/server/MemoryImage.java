package iar.rov.server;

import xdc.rov.IMemoryImage;
import xdc.rov.Sections;

public class MemoryImage implements IMemoryImage {

    public class Sects {
        public long base;
        public long len;
    }

    native private boolean jreadMaus(int[] arr, long base, int len);

    native private Sects[] jgetSections();

    /**
     * Passes the native result through unchanged.
     */
    public boolean readMaus(int[] arr, long base, int len) throws Exception {
        return (jreadMaus(arr, base, len));
    }

    public Sections getSections() {
        Sects [] sections = null;
        Sections rSects = new Sections();
        try {
            sections = jgetSections();
            // A null array from the native call throws here and is caught below, yielding the
            // fallback range.
            for (int i = 0; i < sections.length; i++) {
                rSects.addSection(sections[i].base, sections[i].len);
            }
            return (rSects);
        }  catch (Exception e) {
            // Return a default of 0 to 0xffff
            rSects = new Sections();
            rSects.addSection(0, 0xffff);
            return (rSects);
        }
    }

    // Read a register value from the target or Simulator.
    native public boolean jreadRegister(int[] valueBuf, String regName);
    // Write a register value to the target or Simulator.
    native public boolean jwriteRegister(long value, String regName);
    // Clear/flush the register value table
    native public void jclearRegisters();
    // Fetch registers and store values in the
    // table.  The function does not update the
    // value in the structure.
    native public boolean jfetchRegisters(String[] names);

    native public String jreadCallStack();
}
