/*
 * Appends comma-joined lines to one log file whose directory, file name and header are set through
 * a(String, String, String). Each message or throwable stack trace becomes one line that starts
 * with the header. Every method locks on the class, so lines from different threads don't
 * interleave. Writes are dropped until the name and header pass the a_2.a check.
 */
package com.alipay.security.mobile.module.c;

import com.alipay.security.mobile.module.a.a_2;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class d {
   private static String a = "";
   private static String b = "";
   private static String c = "";

   private static synchronized void a(List<String> lines) {
      if(!a_2.a(b) && !a_2.a(c)) {
         StringBuffer buffer = new StringBuffer();
         buffer.append(c);
         Iterator iterator = lines.iterator();

         while(iterator.hasNext()) {
            // The line is the header, then ", " and each entry; a stack trace keeps its own
            // newlines inside the one entry.
            buffer.append(", " + (String)iterator.next());
         }

         buffer.append("\n");

         try {
            File dir = new File(a);
            if(!dir.exists()) {
               dir.mkdirs();
            }

            File file = new File(a, b);
            if(!file.exists()) {
               file.createNewFile();
            }

            long length = file.length();
            FileWriter writer;
            // append while the file stays within 50 KB, otherwise start it over
            if(buffer.length() + length <= 51200L) {
               writer = new FileWriter(file, true);
            } else {
               writer = new FileWriter(file);
            }

            writer.write(buffer.toString());
            writer.flush();
            writer.close();
         } catch(Exception ignored) {
            return;
         }
      }
   }

   /**
    * Must be called before lines are kept; a later call takes effect on the next write.
    */
   public static synchronized void a(String dir, String fileName, String header) {
      a = dir;
      b = fileName;
      c = header;
   }

   public static synchronized void a(String message) {
      ArrayList<String> lines = new ArrayList<>();
      lines.add(message);
      a(lines);
   }

   public static synchronized void a(Throwable throwable) {
      ArrayList<String> lines = new ArrayList<>();
      String trace;
      // A null throwable still writes a line holding the header and the separator.
      if(throwable != null) {
         StringWriter writer = new StringWriter();
         throwable.printStackTrace(new PrintWriter(writer));
         trace = writer.toString();
      } else {
         trace = "";
      }

      lines.add(trace);
      a(lines);
   }
}
