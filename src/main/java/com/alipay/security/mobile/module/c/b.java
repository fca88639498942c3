/*
 * Prunes a directory of log files. It sorts the names, picks the newest one not named for today,
 * wraps the result of module.a.b.a for that file in a JSON error object and passes it to the
 * reporter, then deletes older files. a() runs the prune on a new thread through c, and the
 * synchronized body keeps two runs on one instance from overlapping.
 */
package com.alipay.security.mobile.module.c;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
   private com.alipay.security.mobile.module.http.v2.a b_3 = null;
   private File a = null;

   public b(String dirPath, com.alipay.security.mobile.module.http.v2.a reporter) {
      this.a = new File(dirPath);
      this.b_3 = reporter;
   }

   /**
    * Builds {"type":"id","error":text}; a failure while building gives the empty string instead.
    */
   private static String a(String content) {
      JSONObject jsonobject = new JSONObject();

      try {
         jsonobject.put("type", "id");
         jsonobject.put("error", content);
      } catch(Exception ignored) {
         return "";
      }

      return jsonobject.toString();
   }

   public static void a(b cleaner) throws JSONException {
      cleaner.b();
   }

   private synchronized void b() throws JSONException {
      if(this.a == null) {
         return;
      }

      // Names sort as text, so yyyyMMdd-named logs come out oldest first.
      if(this.a.exists() && this.a.isDirectory() && this.a.list().length != 0) {
         ArrayList fileNames = new ArrayList();
         String[] names = this.a.list();
         for(String name : names) {
            fileNames.add(name);
         }

         Collections.sort(fileNames);
         // Example: with three files where the last is today's, target becomes the second and
         // count becomes 2; a successful report deletes the first two files, and a failed one
         // deletes only the first.
         String target = (String)fileNames.get(fileNames.size() - 1);
         int count = fileNames.size();
         Date now = Calendar.getInstance().getTime();
         // today's log is still being written, so the one before it is reported
         if(target.equals((new SimpleDateFormat("yyyyMMdd")).format(now) + ".log")) {
            // A single file named for today leaves nothing to report.
            if(fileNames.size() < 2) {
               return;
            }

            target = (String)fileNames.get(fileNames.size() - 2);
            --count;
         }

         String report = a(com.alipay.security.mobile.module.a.b.a(this.a.getAbsolutePath(), target));
         // the reported log is kept when the report fails
         if(!this.b_3.a(report)) {
            --count;
         }

         // Files before index count are deleted, so today's log is never deleted, and the reported
         // log survives only when the report fails.
         for(int i = 0; i < count; ++i) {
            String name = (String)fileNames.get(i);
            (new File(this.a, name)).delete();
         }
      }
   }

   /**
    * Returns at once; an exception thrown during the prune is written to the d log.
    */
   public final void a() {
      (new Thread(new c(this))).start();
   }
}
