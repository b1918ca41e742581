package app.ads.internal;

public final class ArrayElementList extends BaseElementList {
    public final ElementArrayHolder elements;

    public ArrayElementList(ElementArrayHolder elements) {
        super(elements);
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements.array[index];
    }
}
