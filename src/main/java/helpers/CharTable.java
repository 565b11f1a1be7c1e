package helpers;

public class CharTable {
    // Hex digits, indexed by nibble value.
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
