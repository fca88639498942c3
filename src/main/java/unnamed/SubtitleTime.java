/*
 * Parses a subtitle timestamp into one count of milliseconds, choosing among three formats by a
 * case-insensitive match on the format string, and prints that count back as hh:mm:ss.cc. An
 * unmatched format leaves millis at 0. A string that does not fit its format throws from
 * substring, split or parseInt. Sums use int math, so more than about 596 hours overflows.
 */
package unnamed;

public class SubtitleTime {

    /**
     * 所有的时间都转化成毫秒数
     */
    public int millis;

    /**
     * @param timeStr 具体的时间，如时间为 01:10:10,220，那么timeStr为"01:10:10,220"
     */
    public SubtitleTime(String format, String timeStr) {
        if(format.equalsIgnoreCase("hh:mm:ss,ms")){ //"00:03:22,275"
            // Reads fixed columns, so every part must be two digits; for example "00:03:22,275"
            // gives 0 + 180000 + 22000 + 275 = 202275.
            int hours = Integer.parseInt(timeStr.substring(0, 2));   // hh
            int minutes = Integer.parseInt(timeStr.substring(3, 5)); // mm
            int seconds = Integer.parseInt(timeStr.substring(6, 8)); // ss
            int millis = Integer.parseInt(timeStr.substring(9, 12)); // ms
            this.millis = hours * 3600000 +  minutes * 60000  + seconds * 1000 + millis;
            return;
        }

        if(format.equalsIgnoreCase("h:mm:ss.cs")) { //"2:22:41.51"
            String hms[] = timeStr.split(":");
            int hourse = Integer.parseInt(hms[0]);
            int minutes = Integer.parseInt(hms[1]);
            int seconds = Integer.parseInt(hms[2].substring(0, 2));
            // The two-digit fraction is in hundredths, so multiplying by 10 gives ms; for example
            // "2:22:41.51" gives 7200000 + 1320000 + 41000 + 510 = 8561510.
            int milliseconds = Integer.parseInt(hms[2].substring(3, 5)) * 10;
            this.millis = hourse * 3600000 +  minutes * 60000  + seconds * 1000 + milliseconds;
            return;
        }
        if(format.equalsIgnoreCase("h:m:s:f/fps")) {
            String[] ary = timeStr.split("/");
            float frames = Float.parseFloat(ary[1]);

            String hms[] = ary[0].split(":");
            int hourse = Integer.parseInt(hms[0]);
            int minutes = Integer.parseInt(hms[1]);
            int seconds = Integer.parseInt(hms[2]);
            // Converts a frame number to ms with the rate after the slash, and the cast truncates;
            // for example "0:0:1:12/25" gives 1000 + 480 = 1480, and frame 1 at 30 gives 33.
            int milliseconds = (int) (1000 * Integer.parseInt(hms[3]) / frames);

            this.millis = hourse * 3600000 +  minutes * 60000  + seconds * 1000 + milliseconds;

            return;
        }
    }

    @Override
    public String toString() {
        // Hours are not wrapped, so 100 hours or more prints three or more digits. For example
        // 202275 prints "00:03:22.27", because the ms are cut to hundredths.
        StringBuilder time = new StringBuilder();

/////////////hh/////////
        String hh = String.valueOf(millis / 3600000);
        if (hh.length() == 1) {
            time.append('0');
        }
        time.append(hh).append(':');
///////////////////// mm
        String mm = String.valueOf(millis / 60000 % 60);
        if (mm.length() == 1) {
            time.append('0');
        }
        time.append(mm).append(':');
/////////////////// ss
        String ss = String.valueOf(millis / 1000 % 60);
        if (ss.length() == 1) {
            time.append('0');
        }
        time.append(ss).append('.');
//////////////// cs
        //输出的是厘秒，所以"/10"及"%100"，保证是2位的整数。
        String cs = String.valueOf(millis / 10 % 100);
        if (cs.length() == 1) {
            time.append('0');
        }
        time.append(cs);

        return time.toString();
    }
}
