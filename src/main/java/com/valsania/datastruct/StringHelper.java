package com.valsania.datastruct;

import links.LinkMatch;
import links.LinkScanner;

import java.util.ArrayList;
import java.util.EnumSet;

import org.nibor.autolink.LinkType;

public class StringHelper {

	/**
	 * Keeps only LinkType.URL matches and returns them in scan order as exact substrings of text.
	 * Returns an empty list when nothing matches.
	 */
	public ArrayList<String> extractLinks(String text)
	{
		ArrayList<String> links = new ArrayList<String>();
		LinkScanner  linkScanner = LinkScanner.builder()
	        .linkTypes(   EnumSet.of(LinkType.URL)   )   // limit to URLs
	        .build();
		Iterable<LinkMatch> iterable = linkScanner.extract(text);
		for ( LinkMatch span : iterable )
		{
			span.getType();
			span.getBeginIndex();
			span.getEndIndex();
			String url = text.substring(span.getBeginIndex(), span.getEndIndex());
			links.add(url);
		}
		return links;
	}
}
