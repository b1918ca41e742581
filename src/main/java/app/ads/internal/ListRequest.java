/*
 * Message type holding a filter, a sort and a page size, with one shared default instance created
 * and registered when the class loads. dynamicMethod maps an operation code to a marker byte,
 * schema info, a new instance, a new builder or that default.
 */
package app.ads.internal;

public final class ListRequest extends ProtoMessage4<ListRequest, SettingsBuilder> implements ObjectFactory {

    private static final ListRequest defaultInstance;

    private int bitField;

    private FilterMessage filter;
    private ConfigMessage4 sort;

    private int pageSize;

    public ListRequest() {
        // Every new instance, the default instance included, starts with a page size of 1000.
        this.pageSize = 1000;
    }

    @Override
    public final Object dynamicMethod(int i, Object a, Object b) {
        // Codes are shifted down by one, so dynamicMethod(4) reaches case 3 and returns a new
        // ListRequest; code 2 and any code outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object objArr[] = {"", "", FlagChecker.INSTANCE, "", ""};
                ListRequest defaultInstance = ListRequest.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);

            case 3:
                return new ListRequest();

            case 4:
                return new SettingsBuilder();

            case 5:
                return ListRequest.defaultInstance;
        }
        return null;
    }

    static {
        defaultInstance = new ListRequest();
        ProtoMessage4.registerDefaultInstance(ListRequest.class, defaultInstance);
    }

    public static ListRequest getDefaultInstance() {
        return defaultInstance;
    }
}
