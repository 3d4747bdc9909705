/*
 * Shows fixed plan details in a fragment and lets the user share them as plain text.
 * onActivityCreated fills three benefit views with hard-coded text. It then joins string resources
 * and those views' text into result, as heading and body pairs separated by blank lines. The share
 * button's click sends result through a system chooser.
 */
package com.norrovio.lic_bima_bachat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class PlanInfoFragment extends Fragment{

	/**
	 * Host activity, assigned in onCreate and again in onActivityCreated before the view lookups
	 * below use it.
	 */
	private Activity context;
	TextView svinfo,loaninfo,plbsinfo;
	String result;
	Button send;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      context = getActivity();
	   }
	   
	   @Override
	   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	         @Nullable Bundle savedInstanceState) {
	      
	      View rootView = inflater.inflate(R.layout.planinfo_fragment, container, false);
	      
	      
	      return rootView;
	   }
	   
	   @Override
	   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
	      super.onActivityCreated(savedInstanceState);

	      //Setting Context to the current FragmentActivity
	      context = getActivity();
	      
	      // These lookups go through the activity rather than getView(), so they depend on the ids
	      // being present in the activity's view hierarchy at this point; the share button further
	      // down is found on the fragment's own view instead.
	      plbsinfo = context.findViewById(R.id.plbsinfo);
	      svinfo = context.findViewById(R.id.svinfo);
	      loaninfo = context.findViewById(R.id.loaninfo);
	      
	      
	      plbsinfo.setText("For Policy Term of 9 years : 15% of SA, after 3rd & 6th policy year.\n"+
	    		  			"For Policy Term of 12 years : 15% of SA, after 3rd ,6th & 9th policy year.\n"+
	    		  			"For Policy Term of 15 years : 15% of SA, after 3rd ,6th,9th & 12th policy year.\n"
	    		  			+"\nAt Maturity Time : \nSingle Premium Paid + Loyalty Additions, if any.");
	      
	      svinfo.setText("The policy can be surrendered at any time during the policy term subject to realization of the premium cheque. \n"
	    		  + "Guaranteed Surrender Value :\nFirst year: 70% of the Single Premium excluding taxes and extra premium,if any.\n"
	    		  + "Thereafter: 90%of the Single Premium excluding taxes, extra premium, if any and all survival benefits paid earlier.");
	      
	      loaninfo.setText("Loan facility is available under this plan at any time after completion of one policy year.");
	      
	      // result is reset to empty each time onActivityCreated runs, so a recreated view starts
	      // from fresh text instead of appending to the old one; the three setText calls above
	      // must come first because their text is read back into result below.
	      result="";
			result= result+"Plan : Bima Bachat - 816"+"\n\n";		
		      result= result+getString(R.string.ps)+"\n";
		      result= result+getString(R.string.psinfo)+"\n\n";	     		      
		      result= result+getString(R.string.pp)+"\n";
		      result= result+getString(R.string.ppinfo)+"\n\n";		      
		      result= result+getString(R.string.trm)+"\n";
		      result= result+getString(R.string.trminfo)+"\n\n";		      
		      result= result+getString(R.string.minage)+"\n";
		      result= result+getString(R.string.minageinfo)+"\n\n";	      
		      result= result+getString(R.string.maxage)+"\n";
		      result= result+getString(R.string.maxageinfo)+"\n\n";
		      result= result+getString(R.string.minsa)+"\n";
		      result= result+getString(R.string.minsainfo)+"\n\n";
		      result= result+getString(R.string.maxsa)+"\n";
		      result= result+getString(R.string.maxsainfo)+"\n\n";
		      result= result+getString(R.string.plb)+"\n\n";
		      result= result+getString(R.string.plbd)+"\n";
		      result= result+getString(R.string.plbdinfo1)+"\n";
		      result= result+getString(R.string.plbdinfo2)+"\n\n";
		      result= result+getString(R.string.plbs)+"\n";
		      result= result+plbsinfo.getText()+"\n\n";
		      result= result+getString(R.string.sv)+"\n";
		      result= result+svinfo.getText()+"\n\n";
		      result= result+getString(R.string.loan)+"\n";
		      result= result+loaninfo.getText()+"\n\n";
		      result= result+getString(R.string.taxb)+"\n";
		      result= result+getString(R.string.taxbinfo)+"\n\n";
		      
		      // The click listener is attached only after result has been fully built, so any
		      // click shares the complete text.
		      send = getView().findViewById(R.id.share);
		      send.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Sharewith();                          
				}
			});
	   }
	   /**
	    * Wraps result in an ACTION_SEND intent of type text/plain; when no installed activity can
	    * handle it, resolveActivity returns null and the method does nothing, so the user sees no
	    * chooser.
	    */
	   private void Sharewith(){			
			Intent sendintent = new Intent();
	        sendintent.setAction(Intent.ACTION_SEND);
	        sendintent.putExtra(Intent.EXTRA_TEXT, result);
	        sendintent.setType("text/plain");
	         
	        if (sendintent.resolveActivity(getActivity().getPackageManager())!=null){
	        startActivity(Intent.createChooser(sendintent,"Send to.."));}				    	   	    
	   }
}
