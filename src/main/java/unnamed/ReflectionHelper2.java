/*
 * Groups unrelated helpers. Static methods find and wrap Java annotations as AnnotationElement.
 * toJson builds a JSON view of the current user's country region. getDefaultPort resolves a port
 * for an HttpHost. The item listener callbacks have empty bodies.
 */
package unnamed;

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.zebra.android.common.model.User;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.UnsupportedSchemeException;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class ReflectionHelper2 implements JsonConvertible, PortResolver, ItemListener {
   /**
    * The three instances are separate objects of a class with no instance fields, so they behave
    * identically.
    */
   @NotNull
   public static final ReflectionHelper2 INSTANCE_A = new ReflectionHelper2();
   public static final ReflectionHelper2 INSTANCE_B = new ReflectionHelper2();
   public static final ReflectionHelper2 INSTANCE_C = new ReflectionHelper2();

   @Nullable
   public static final AnnotationElement findAnnotation(@NotNull Annotation[] annotations, @NotNull FqName fqName) {
      Intrinsics.checkNotNullParameter(annotations, "<this>");
      int length = annotations.length;


       AnnotationElement result;
       Annotation annotation;
       label27:
       {
          int i = 0;
           while(true) {
              if (i < length) {
                 annotation = annotations[i];
                 // A non-matching annotation moves the index on. A match keeps the annotation and
                 // leaves the loop.
                 if (!Intrinsics.areEqual(ReflectClassUtilKt.a(AccountProfileHelper.javaClassOf(AccountProfileHelper.annotationClassOf(annotation))).b(), fqName)) {
                    ++i;
                    continue;
                 }
              } else {
                 // Running off the end means no match, and the null check below turns that into a
                 // null result.
                 annotation = null;
              }
              break;
           }

          if (annotation != null) {
             result = new AnnotationElement(annotation);
             break label27;
          }

          result = null;
      }

       return result;
   }

   @NotNull
   public static final List wrapAnnotations(@NotNull Annotation[] annotations) {
      Intrinsics.checkNotNullParameter(annotations, "<this>");
      ArrayList list = new ArrayList(annotations.length);


      for(Annotation annotation : annotations) {
         list.add(new AnnotationElement(annotation));
      }

      return (List)list;
   }

   @Override
   @Nullable
   public JSONObject toJson() {
      Object result;
      try {
         User user = UserSession.getInstance().getUser();
         JSONObject json = null;
         CountryRegionData countryRegion;
         if (user != null) {
            countryRegion = user.getCountryRegion();
            if (countryRegion != null) {
               json = new JSONObject(JsonDecoder.toJsonString(countryRegion));
            }
         }

         result = json;
      } catch (Throwable e) {
         result = AccountProfileHelper.createFailure(e);
      }

      JSONObject value = null;
      if (!(result instanceof Result.Failure)) {
         value = (JSONObject)result;
      }

      return value;
   }

   /**
    * A positive explicit port wins. Otherwise the scheme decides, ignoring case: http gives 80,
    * https gives 443, and any other scheme throws UnsupportedSchemeException. For example, host
    * "example" with port -1 and scheme "HTTPS" gives 443.
    */
   public int getDefaultPort(HttpHost host) throws UnsupportedSchemeException {
      int port = host.getPort();
      if (port > 0) {
         return port;
      }
      String schemeName = host.getSchemeName();
      if (schemeName.equalsIgnoreCase("http")) {
         return 80;
      }
      if (!schemeName.equalsIgnoreCase("https")) {
         throw new UnsupportedSchemeException(ComposeUtils.concat(schemeName, " protocol is not supported"));
      }
      return 443;
   }

   @Override
   public void onItemAdded(@NotNull SentrySpanFactory item) {
   }

   @Override
   public void onItemRemoved(@NotNull SentrySpanFactory item) {
   }
}
