/*
 * Builds an HprofParser over the hprof of a given KHeapFile and exposes it as parser.
 */
package unnamed;

import com.kwai.koom.javaoom.common.KHeapFile;

public class HprofParserHolder {
    public HprofParser parser;
    
    
    public HprofParserHolder(KHeapFile kHeapFile) {
        parser = new HprofParser(kHeapFile.hprof);
    }
}
