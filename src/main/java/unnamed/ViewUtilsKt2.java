/*
 * Collects unrelated static helpers: ASCII-only case conversion for strings, package-fragment
 * lookup on a Kotlin reflection PackageFragmentProvider, layout inflation, and posting Function0
 * callbacks as Runnables. listFor and isEmptyFor both rest on collectInto, each taking a fast path
 * when the provider is a PackageFragmentProviderOptimized. The posting helpers wrap the callback
 * in a method reference and queue it on AppUtils2.mainHandler or on a View, so it runs later and
 * never inline.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;

public final class ViewUtilsKt2 {
   public ViewUtilsKt2(ViewGroup group, ViewStub viewStub, int index) {
      Intrinsics.checkNotNullParameter(viewStub, "viewStub");
   }

   /**
    * Upper-cases the first character only when it lies in ASCII 'a' to 'z' ('{' is the code point
    * after 'z'): "hello" becomes "Hello", while "" and "élan" come back as the same instance,
    * unchanged.
    */
   @NotNull
   public static final String capitalize(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      if (((CharSequence)text).length() == 0) {
         return text;
      } else {
         char first = text.charAt(0);
         boolean isLowerAscii;
         if ('a' <= first && first < '{') {
            isLowerAscii = true;
         } else {
            isLowerAscii = false;
         }

         if (isLowerAscii) {
            first = Character.toUpperCase(first);
            String rest = text.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            StringBuilder builder = new StringBuilder();
            text = builder.append(first).append(rest).toString();
         }

         return text;
      }
   }

   /**
    * Appends to out without clearing it: the optimized provider fills out directly, and any other
    * provider returns a collection that addAll copies in.
    */
   public static final void collectInto(@NotNull PackageFragmentProvider resolver, @NotNull FqName fqName, @NotNull Collection out) {
      Intrinsics.checkNotNullParameter(resolver, "<this>");
      if (resolver instanceof PackageFragmentProviderOptimized) {
         ((PackageFragmentProviderOptimized)resolver).collectPackageFragments(fqName, out);
      } else {
         out.addAll(resolver.getPackageFragments(fqName));
      }
   }

   // Bit 2 of the mask forces attachToRoot to true.
   public static View inflateView(ViewGroup parent, int layout, boolean attachToRoot, int mask) {
      // Only the value-2 bit is tested: mask 3 or 2 forces attachToRoot on, and mask 1 or 0 keeps
      // the caller's flag.
      if ((mask & 2) != 0) {
         attachToRoot = true;
      }

      // When attachToRoot ends up true, LayoutInflater.inflate returns parent itself rather than
      // the root of the inflated layout, so the caller then gets the parent back.
      View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, attachToRoot);
      Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(layout, this, attachToRoot)");
      return view;
   }

   /**
    * The optimized provider answers directly; any other provider has every fragment for fqName
    * collected into a fresh list just so its size can be tested.
    */
   public static final boolean isEmptyFor(@NotNull PackageFragmentProvider resolver, @NotNull FqName fqName) {
      Intrinsics.checkNotNullParameter(resolver, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      boolean empty;
      if (resolver instanceof PackageFragmentProviderOptimized) {
         empty = ((PackageFragmentProviderOptimized)resolver).isEmpty(fqName);
      } else {
         empty = listFor(resolver, fqName).isEmpty();
      }

      return empty;
   }

   /**
    * ASCII mode accepts only 'A' to 'Z' ('[' follows 'Z'), so 'É' counts as upper-case only when
    * asciiOnly is false; an index outside the string throws StringIndexOutOfBoundsException.
    */
   public static final boolean isUpperAt(String text, int index, boolean asciiOnly) {
      char ch = text.charAt(index);
      boolean upper;
      if (asciiOnly) {
         if ('A' <= ch && ch < '[') {
            upper = true;
         } else {
            upper = false;
         }
      } else {
         upper = Character.isUpperCase(ch);
      }

      return upper;
   }

   /**
    * Every call returns a new ArrayList filled by collectInto, so changes to it affect no other
    * caller.
    */
   @NotNull
   public static final List listFor(@NotNull PackageFragmentProvider resolver, @NotNull FqName fqName) {
      Intrinsics.checkNotNullParameter(resolver, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      List list = new ArrayList();
      collectInto(resolver, fqName, (Collection)list);
      return list;
   }

   /**
    * There is no null check before the method reference, so a null callback throws
    * NullPointerException here before anything is posted; otherwise Handler.post queues it, and it
    * runs later on the handler's thread.
    */
   public static final void postToMain(@NotNull Function0 callback) {
      Runnable task = callback::invoke;
      AppUtils2.mainHandler.post(task);
   }

   /**
    * Like postToMain, but Handler.postDelayed holds the task for timeOutMillis of uptime, counted
    * from this call.
    */
   public static final void postDelayedToMain(long timeOutMillis, @NotNull Function0 runnable) {
      Intrinsics.checkNotNullParameter(runnable, "runnable");
      Runnable task = runnable::invoke;
      AppUtils2.mainHandler.postDelayed(task, timeOutMillis);
   }

   /**
    * Posts through the view's own queue rather than AppUtils2.mainHandler; only the view is
    * null-checked, and a null callback throws when the method reference is built.
    */
   public static final void postDelayed(@NotNull View view, long timeOutMillis, @NotNull Function0 callback) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.postDelayed(callback::invoke, timeOutMillis);
   }

   /**
    * Lower-cases only 'A' to 'Z' and copies every other character as is, so "ABÇd" becomes "abÇd";
    * the output length always equals the input length, which is why the builder is sized to it.
    */
   @NotNull
   public static final String toLowerAscii(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      StringBuilder result = new StringBuilder(text.length());
      int length = text.length();

      for(int i = 0; i < length; ++i) {
         char c = text.charAt(i);
         boolean isUpperAscii;
         if ('A' <= c && c < '[') {
            isUpperAscii = true;
         } else {
            isUpperAscii = false;
         }

         if (isUpperAscii) {
            c = Character.toLowerCase(c);
         }

         result.append(c);
      }

      String lowered = result.toString();
      Intrinsics.checkNotNullExpressionValue(lowered, "builder.toString()");
      return lowered;
   }
}
