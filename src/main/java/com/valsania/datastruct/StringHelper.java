/*
 * Finds URLs in free text with the autolink LinkExtractor, limited to LinkType.URL. Each match is
 * returned as a substring in the order found, and text without URLs gives an empty list.
 */
package com.valsania.datastruct;

import org.nibor.autolink.LinkExtractor;
import org.nibor.autolink.LinkSpan;

import java.util.ArrayList;
import java.util.EnumSet;

import org.nibor.autolink.LinkType;

public class StringHelper {

	public ArrayList<String> extractLinks(String text)
	{
		ArrayList<String> links = new ArrayList<String>();
		LinkExtractor  linkScanner = LinkExtractor.builder()
	        .linkTypes(   EnumSet.of(LinkType.URL)   )   // limit to URLs
	        .build();
		Iterable<LinkSpan> iterable = linkScanner.extractLinks(text);
		for ( LinkSpan span : iterable )
		{
			span.getType();
			span.getBeginIndex();
			span.getEndIndex();
			// Begin index inclusive and end index exclusive, matching substring's bounds.
			String url = text.substring(span.getBeginIndex(), span.getEndIndex());
			links.add(url);
		}
		return links;
	}
}
