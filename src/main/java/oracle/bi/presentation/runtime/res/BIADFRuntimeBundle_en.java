package oracle.bi.presentation.runtime.res;

/**
 *  Default locale - BIADFRuntimeBundle_en has the same contents as the base bundle
 */
public class BIADFRuntimeBundle_en extends BIADFRuntimeBundle
{
}
