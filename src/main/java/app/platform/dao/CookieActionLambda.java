package app.platform.dao;

import androidx.collection.LongSparseArray;

import collection.LongKeyMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills one chunk of a relation map for PlatformDao_Impl: index 0 data platforms, 1 cookies,
 * 2 rules, 3 rule keys.
 */
public final class CookieActionLambda implements Function1<LongSparseArray, Unit> {
    public final PlatformDao_Impl dao;
    public final int index;

    public CookieActionLambda(PlatformDao_Impl dao, int index) {
        this.dao = dao;
        this.index = index;
    }

    @Override
    public Unit invoke(LongSparseArray chunk) {
        // The chunk shares its lists with the full map, so filling them fills the full map.
        final LongKeyMap map = new LongKeyMap(null);
        map.putAll(chunk);
        switch (index) {
            case 0:
                dao.fillDataPlatforms(map);
                break;
            case 1:
                dao.fillCookies(map);
                break;
            case 2:
                dao.fillRules(map);
                break;
            default:
                dao.fillRuleKeys(map);
                break;
        }
        return Unit.INSTANCE;
    }
}
