/*
 * Pairs a blog id and a hash with a parsed Open Graph preview result.
 */
package com.valsania.datastruct;

import com.belvivik.ogparser.OpenGraphResult;

public class BlogLinkPreview {
    public long blogId;
    public OpenGraphResult openGraphResult=null;
    public String hash;
}
