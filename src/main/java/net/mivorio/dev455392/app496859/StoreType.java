/*
 * Lists the store targets, each with a numeric id. detect returns the first constant, in
 * declaration order, whose id is 0. GOOGLE_PLAY is declared with 0, so detect always returns
 * GOOGLE_PLAY.
 */
package net.mivorio.dev455392.app496859;

/**
 * Represents the possible Store types for this application
 */
public enum StoreType {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2)
    ;

    public static StoreType detect() {
        StoreType result = StoreType.GOOGLE_PLAY;
        if (StoreType.GOOGLE_PLAY.storeId == 0) result = StoreType.GOOGLE_PLAY;
        else if (StoreType.AMAZON_APP_STORE.storeId == 0) result = StoreType.AMAZON_APP_STORE;
        else if (StoreType.SAMSUNG_APP_STORE.storeId == 0) result = StoreType.SAMSUNG_APP_STORE;
        else result = StoreType.GOOGLE_PLAY;

        return result;
    }

    private final int storeId;

    private StoreType(int id) {
        storeId = id;
    }
}
