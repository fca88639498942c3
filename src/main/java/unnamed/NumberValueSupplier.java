package unnamed;

public final class NumberValueSupplier implements PlayerSource2.ValueSupplier {
    public final PlayerSource2 source;
    public final JsonReader2 reader;

    public NumberValueSupplier(PlayerSource2 playerSource2, JsonReader2 jsonReader2) {
        this.source = playerSource2;
        this.reader = jsonReader2;
    }

    @Override
    public final Object getNumber() {
        JsonReader2 reader = this.reader;
        Number number;
        // Try each read in turn, falling back to the next one when a read fails
        try {
            number = reader.readInt();
        } catch (Exception e) {
            try {
                number = reader.readLong();
            } catch (Exception e1) {
                number = reader.readDouble();
            }
        }
        return number;
    }
}
