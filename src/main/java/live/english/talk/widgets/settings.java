/*
 * Holds two strings, bad and lan, with plain getters and setters; toString returns lan alone, so a
 * list showing an instance displays that value.
 */
package live.english.talk.widgets;

public class settings {

//private variables 
  private String bad;
  private String lan;
  
 
  public settings(String bad,String lan){
	 this.bad = bad;
	 this.lan= lan;
    
  }

 public String getbad(){
	 
	 return this.bad;
 }

 public void setbad(String bad){
 this.bad = bad;
 }
  
 public String getlan(){
	 
	 return this.lan;
 }

 public void setlan(String lan){
 this.lan = lan;
 }

 
 @Override
 public String toString(){
 
	 return this.lan;
 } 
 
}
