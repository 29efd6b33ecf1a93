/*
 * Reduces a width:height pair to lowest terms and interns it in a static map keyed by the reduced
 * "w:h" text, so of, fromSpec and parse all return one shared instance per reduced ratio.
 * Equality, hashing and ordering use the float quotient from getRatio, while toString prints the
 * stored integers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

public class AspectRatio implements Comparable {
    public final int width, height;//宽高

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @VisibleForTesting
    public static final HashMap<String, AspectRatio> cache = new HashMap<>(16);

    /**
     * Euclid's algorithm finds the divisor before the cache lookup: for 1920 and 1080 the chain
     * 1920, 1080, 840, 240, 120 ends with gcd 120, giving 16 and 9 under key "16:9". When both
     * inputs are 0 the loop never runs and gcd stays 0, so the guards skip division and 0:0 is
     * cached as is.
     */
    @NonNull
    public static AspectRatio of(int width, int height) {
        int gcd = width;
        int temp = height;

        // 求出最大公约数
        while (temp != 0) {
            int tempGcd = temp;
            temp = gcd % temp;
            gcd = tempGcd;
        }

        if (gcd > 0) {
            width /= gcd;
        }
        if (gcd > 0) {
            height /= gcd;
        }
        // 将数据转换为String
        StringBuilder key = new StringBuilder();
        // 以约分后的width:height作为缓存的key
        key.append(width).append(":").append(height);

        AspectRatio value;

        // 接着在缓存中查找, 如果找到了直接返回
        if ((value = cache.get(key.toString())) == null) {
            value = new AspectRatio(width, height);
            cache.put(key.toString(), value);
        }
        return value;
    }

    @NonNull
    public static AspectRatio fromSpec(@NonNull AspectSpec spec) {
        return AspectRatio.of(spec.width, spec.height);
    }


    /**
     * Parses an AspectRatio from a string `width`:`height` (e.g. "4:3", "16:9", etc)
     */
    @NonNull
    public static AspectRatio parse(@NonNull String value) {
        // Any number of colons other than one throws, and Integer.parseInt throws
        // NumberFormatException on non-numeric parts, so "4:3:2" and "a:b" both fail.
        String[] s = value.split(":");
        if (s.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }

        int width = Integer.parseInt(s[0]);
        int height = Integer.parseInt(s[1]);
        return of(width, height);
    }

    /**
     * 获取宽高比
     *
     * @return 宽高比
     */
    public float getRatio() {
        // Float division, so a zero height gives infinity or NaN instead of throwing.
        return (float) this.width / this.height;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        float ratio1 = getRatio();
        float ratio2 = ((AspectRatio) o).getRatio();
        return Float.compare(ratio1, ratio2);
    }


    /**
     * 宽高比相同即视为相等
     */
    @Override
    public boolean equals(Object oj) {
        if (oj == null) {
            return false;
        } else if (this == oj) {
            return true;
        } else {
            return (oj instanceof AspectRatio && this.getRatio() == ((AspectRatio) oj).getRatio());
        }
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(getRatio());
    }


    @NonNull
    @Override
    public String toString() {
        return width + ":" + height;
    }
}
