package com.vallenix.android.zebraenglish.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.GsonUtils;

/**
 * The app's data classes (IJsonable through BaseData) are read and written by the app's own Gson
 * setup (GsonUtils): fields absent from a response keep the defaults the class sets.
 */
public class BaseDataJsonTest {

    @Test
    public void userPointParsedWithDefaultLimitAndWrittenBack() {
        UserPoint userPoint = GsonUtils.fromJson2(
                "{\"point\":35,\"pointRemainToday\":12,\"userId\":7001,\"deductionPrice\":0.35}", UserPoint.class);

        assertEquals(35, userPoint.getPoint());
        assertEquals(12, userPoint.getPointRemainToday());
        assertEquals(200, userPoint.getDailyUserPointLimit());

        UserPoint again = GsonUtils.fromJson2(userPoint.writeJson(), UserPoint.class);
        assertEquals(7001, again.getUserId());
        assertEquals(200, again.getDailyUserPointLimit());
    }

    @Test
    public void ipDataKeepsMainlandDefaultUnlessSent() {
        IpData absent = GsonUtils.fromJson2("{\"ip\":\"10.1.2.3\"}", IpData.class);
        assertEquals("10.1.2.3", absent.getIp());
        assertTrue(absent.getInMainlandChina());

        IpData abroad = GsonUtils.fromJson2("{\"ip\":\"10.1.2.4\",\"inMainlandChina\":false}", IpData.class);
        assertFalse(abroad.getInMainlandChina());
    }
}
