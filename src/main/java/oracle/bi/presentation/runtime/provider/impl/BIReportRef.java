/*
 * Wraps a ReportRef with two ids, an id prefix and a report id, each made of "biReport" and the
 * hex form of a random int from one shared Random.
 */
package oracle.bi.presentation.runtime.provider.impl;

import java.util.Random;

import oracle.bi.web.soap.internal.ReportRef;

/**
 * Report Reference
 * 
 */

public final class BIReportRef {
    //------------------------------------------------------------------------
    // Member Variables
    //------------------------------------------------------------------------
    private static Random _randomNumber = new Random();

    private String _idPrefix;
    private String _reportId;
    private ReportRef _reportRef;
    
    public BIReportRef(ReportRef aReportRef) {
        // Each call draws a new number, so the two ids are separate draws; for example 255 gives
        // "biReportff", and a negative int gives eight hex digits.
        _idPrefix = _genIdPrefix();
        _reportId = _genIdPrefix();
        _reportRef = aReportRef;
    }

    protected ReportRef getReportRef() {
        return _reportRef;
    }

    protected String getIdPrefix() {
        return _idPrefix;
    }


    protected String getReportId() {
        return _reportId;
    }

    private String _genIdPrefix() {
        return "biReport" +
            Integer.toHexString(_randomNumber.nextInt());
    }

}
