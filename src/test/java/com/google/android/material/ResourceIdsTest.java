/*
 * Tests the generated resource id classes by reading their public static final int fields into a
 * map sorted by name. One test requires string ids to rise strictly in name order. The other
 * requires drawable ids to be distinct and to share the upper 16 bits 0x7F07, and it uses some of
 * them as switch case labels, which Java accepts only for compile-time constants.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

public class ResourceIdsTest {
  /** The public static final int fields of a class, by name in name order. */
  private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
    Map<String, Integer> ids = new TreeMap<>();
    // A field is kept only if it has all three modifiers, so a public static field that is not
    // final is skipped.
    int wanted = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
    for (Field field : type.getDeclaredFields()) {
      // Comparing with int.class leaves out Integer and int[] fields.
      if ((field.getModifiers() & wanted) == wanted && field.getType() == int.class) {
        ids.put(field.getName(), field.getInt(null));
      }
    }
    return ids;
  }

  @Test
  public void stringIdsRiseInNameOrder() throws IllegalAccessException {
    Map<String, Integer> ids = ids(R$string.class);
    // Without this check, a class with no matching fields would pass with no comparisons.
    assertFalse(ids.isEmpty());
    Map.Entry<String, Integer> previous = null;
    for (Map.Entry<String, Integer> id : ids.entrySet()) {
      if (previous != null) {
        // The comparison is strict, so two names that share one id also fail.
        assertTrue(previous + " < " + id, previous.getValue() < id.getValue());
      }
      previous = id;
    }
  }

  private static String drawableCase(int id) {
    switch (id) {
      case R$drawable.avd_hide_password:
        return "avd_hide_password";
      case R$drawable.design_password_eye:
        return "design_password_eye";
      case R$drawable.abc_vector_test:
        return "abc_vector_test";
      default:
        return null;
    }
  }

  @Test
  public void drawableIdsAreUniqueWithOnePrefixAndServeAsCaseLabels()
      throws IllegalAccessException {
    Map<String, Integer> ids = ids(R$drawable.class);
    Set<Integer> seen = new HashSet<>();
    for (Map.Entry<String, Integer> id : ids.entrySet()) {
      // Set.add returns false when the value is already present, which names the later field as
      // the duplicate.
      assertTrue("duplicate " + id.getKey(), seen.add(id.getValue()));
      // For example, 0x7F070003 >>> 16 gives 0x7F07.
      assertEquals(id.getKey(), 0x7F07, id.getValue() >>> 16);
    }
    for (String name : new String[] {"avd_hide_password", "design_password_eye", "abc_vector_test"}) {
      // If the name is missing, ids.get returns null, and unboxing it to int throws a
      // NullPointerException.
      assertEquals(name, drawableCase(ids.get(name)));
    }
  }
}
