/*
 * Checks that DisDoubleNum.traNum and replacePoint print whole amounts with no decimal part and
 * drop a trailing zero (12.50 gives "12.5"), and that traNum turns null into "0".
 */
package com.obvetor.hst.agent.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DisDoubleNumTest {
    @Test
    public void amountsKeepAtMostTwoDecimalsWithoutTrailingZeros() {
        assertEquals("12.5", DisDoubleNum.traNum(12.50));
        assertEquals("3", DisDoubleNum.traNum(3.0));
        assertEquals("0", DisDoubleNum.traNum(null));
        assertEquals("5", DisDoubleNum.replacePoint(5.0));
        assertEquals("5.25", DisDoubleNum.replacePoint(5.25));
    }
}
