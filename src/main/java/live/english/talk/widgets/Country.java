/*
 * Pairs an id with a display name; toString returns only the name, so anything that shows items by
 * toString shows the name.
 */
package live.english.talk.widgets;

public class Country {

//private variables 
  private String id;
  private String name;
  
 
  public Country(String id,String name){
	 this.id = id;
	 this.name = name;
  }

 public String getId(){
	 
	 return this.id;
 }

 @Override
 public String toString(){
 
	 return this.name;
 } 
 
}
