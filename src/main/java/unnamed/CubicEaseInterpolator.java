/*
 * Time interpolator that solves a cubic in the curve parameter for the input time x and collects
 * one, two or three candidate parameters. It maps each candidate through t³ − 3t² + 3t and returns
 * the first result inside [0, 1]. The shared INSTANCE keeps no state between calls, and every call
 * prints its input, candidates and mapped values to standard output.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class CubicEaseInterpolator implements TimeInterpolator {
    public static final CubicEaseInterpolator INSTANCE = new CubicEaseInterpolator();

    @Override
    public final float getInterpolation(float f) {
        // Solve the cubic for the curve parameter at x, then evaluate the curve at each root.
        double x = f;
        double negX = -x;
        double three = 3;
        // scale, quadA, quadB and discriminant decide which closed-form branch below produces the
        // candidate parameters.
        double scale = three * 0.73d;
        double quadA = 0.17639999999999997d - 0.69d * scale;
        double quadB = -0.28979999999999995d - 9 * 0.73d * negX;
        double discriminant = quadB * quadB - 4 * quadA * (0.4760999999999999d - three * -0.42d * negX);
        Iterable roots;
        // When both coefficients are zero, a fixed pair of equal candidates is used.
        if ((quadA == 0.0d ? 1 : 0) != 0 && (quadB == 0.0d ? 1 : 0) != 0) {
            roots = CollectionUtils3.arrayListOf(new Double[]{1.6428571428571428d, 1.6428571428571428d});
        } else if (discriminant > 0.0d) {
            double offset = quadA * -0.42d;
            double negB = -quadB;
            double upper = (Math.pow(discriminant, 0.5d) + negB) * scale * 0.5d + offset;
            double lower = (negB - Math.pow(discriminant, 0.5d)) * scale * 0.5d + offset;
            // The cube root is taken of the absolute value and the sign is restored, because
            // Math.pow with a negative base and a fractional exponent returns NaN.
            double upperRoot = Math.pow(Math.abs(upper), 0.3333333333333333d);
            double signedUpper = upper < 0.0d ? -upperRoot : upperRoot;
            double lowerRoot = Math.pow(Math.abs(lower), 0.3333333333333333d);
            roots = CollectionUtils3.listOfSingle((0.42d - ((lower < 0.0d ? -lowerRoot : lowerRoot) + signedUpper)) / scale);
        } else if ((discriminant == 0.0d ? 1 : 0) != 0) {
            double ratio = quadB / quadA;
            roots = CollectionUtils3.arrayListOf(new Double[]{0.5753424657534246d + ratio, -ratio * 0.5d});
        } else {
            // Negative discriminant: three candidates come from the cosine of one third of an arc
            // cosine, and the sin·√3 terms give the second and third.
            double two = 2;
            double angle = Math.acos((two * quadA * -0.42d - quadB * scale) / (Math.pow(quadA, 1.5d) * two));
            double radius = Math.pow(quadA, 0.5d) * two;
            double third = angle / 3.0d;
            double root1 = (0.42d - Math.cos(third) * radius) / scale;
            double sqrtA = Math.pow(quadA, 0.5d);
            double cosThird = Math.cos(third);
            double sqrtThree = Math.pow(3.0d, 0.5d);
            double root2 = ((Math.sin(third) * sqrtThree + cosThird) * sqrtA + 0.42d) / scale;
            double sqrtA2 = Math.pow(quadA, 0.5d);
            double cosThird2 = Math.cos(third);
            double sqrtThree2 = Math.pow(3.0d, 0.5d);
            double root3 = ((cosThird2 - Math.sin(third) * sqrtThree2) * sqrtA2 + 0.42d) / scale;
            roots = CollectionUtils3.arrayListOf(new Double[]{root1, root2, root3});
        }
        // Diagnostic output runs on every call.
        String message = "x is " + x + " , tList are " + roots;
        System.out.println((Object) message);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(roots, 10));
        Iterator it = roots.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            double doubleValue = ((Number) it.next()).doubleValue();
            double threeT = three * doubleValue;
            // Computes t³ − 3t² + 3t rounded to four decimals: t = 0.5 gives 0.125 − 0.75 + 1.5 =
            // 0.875, and t = 1 gives exactly 1.
            double value = Math.round((doubleValue * doubleValue * doubleValue - threeT * doubleValue + threeT) * 10000) / 10000.0d;
            System.out.println((Object) ("for " + doubleValue + " , v is " + value));
            arrayList.add(Double.valueOf(value));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (true) {
            boolean inRange = false;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            double doubleValue2 = ((Number) next).doubleValue();
            // Inclusive check: mapped values below 0 or above 1 are dropped.
            if (0.0d <= doubleValue2 && doubleValue2 <= 1.0d) {
                inRange = true;
            }
            if (inRange) {
                arrayList2.add(next);
            }
        }
        Double first = (Double) CollectionsKt.firstOrNull(arrayList2);
        // If no value lands in [0, 1], the result is 1.0. Otherwise the first one in candidate
        // order wins, not the smallest.
        return first != null ? (float) first.doubleValue() : (float) 1.0d;
    }
}
