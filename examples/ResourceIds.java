/**
 * Looks up resource ids by TYPE/NAME, for example string/mtrl_picker_cancel, as the public static
 * field NAME of class com.google.android.material.R$TYPE, and prints each id in hex and decimal.
 *
 * <p>Run after the build: java -cp target/classes examples/ResourceIds.java TYPE/NAME...
 */
public class ResourceIds {
  public static void main(String[] args) {
    int status = 0;
    for (String arg : args) {
      // Only the first slash splits the argument, so the rest of the text, slashes included,
      // becomes the field name.
      int slash = arg.indexOf('/');
      try {
        if (slash < 0) {
          // An argument with no slash takes the same path as a missing field.
          throw new NoSuchFieldException(arg);
        }
        // An unknown type throws ClassNotFoundException, which the catch below handles.
        Class<?> type = Class.forName("com.google.android.material.R$" + arg.substring(0, slash));
        // getInt(null) reads the field as a static field.
        int id = type.getField(arg.substring(slash + 1)).getInt(null);
        // For example, id 0x7F070001 prints as 0x7f070001 (2131165185).
        System.out.println(String.format("%s = 0x%08x (%d)", arg, id, id));
      } catch (ReflectiveOperationException e) {
        System.out.println(arg + ": no such resource");
        status = 1;
      }
    }
    // The status is 1 if any argument failed, but every argument is still processed.
    System.exit(status);
  }
}
