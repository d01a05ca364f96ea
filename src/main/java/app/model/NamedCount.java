/*
 * Pairs a name with an integer count as a plain value holder.
 */
package app.model;

public class NamedCount {
	public String name;
	public int count;
	
	public NamedCount(String name,int cnt){
		this.name = name;
		this.count = cnt;
	}

}
