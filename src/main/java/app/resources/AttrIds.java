/*
 * Holds one public static int array of twenty constants, listed in ascending order.
 */
package app.resources;

public final class AttrIds {
    /**
     * Entries are read by position, so inserting or reordering values changes what each index
     * yields.
     */
    public static final int[] attrIds = {
            2130903121,
            2130903123,
            2130903301,
            2130903352,
            2130903439,
            2130903475,
            2130903621,
            2130903622,
            2130903623,
            2130903624,
            2130903703,
            2130903704,
            2130903713,
            2130903714,
            2130903796,
            2130903820,
            2130903821,
            2130903822,
            2130903823,
            2130903893
    };
}
