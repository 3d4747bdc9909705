/*
 * Shows a date picker opened on today's date. When a birth date is picked, it writes the date as
 * day/month/year into the host activity's bd field and a whole-year age into its Age field, or
 * shows a toast for a future date. onCreateDialog must run first, because the age arithmetic
 * subtracts from the end fields it sets.
 */
package com.norrovio.lic_bima_bachat;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
implements DatePickerDialog.OnDateSetListener{
	
	EditText bd,age;
	int startyear,startmonth,startday;
	int endyear,endmonth,endday;
	int resyear=0,resmonth=0,resday=0;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
	
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		
		endyear=year;
		endmonth=month+1;
		endday=day;
		
		DatePickerDialog dpd = new DatePickerDialog(getActivity(),this,year,month,day);
		dpd.setTitle("Set BirthDate");

		return dpd;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		bd = getActivity().findViewById(R.id.bd);
		age = getActivity().findViewById(R.id.Age);
		// DatePicker months are zero-based, so one is added to match endmonth.
		month = month + 1;
		bd.setText(day+"/"+month+"/"+year);//prints selected date in the text view

		startyear=year;
		startmonth=month;
		startday=day;
		
		resyear=endyear-startyear;
		if(endmonth>=startmonth)
		{	resmonth=endmonth-startmonth;}
		else{	resmonth=endmonth-startmonth;
				resmonth=resmonth+12;}
		
		// A day borrow counts every month as 30 days and takes one month, wrapping month 0 to 11
		// and dropping a year; e.g. today day 10 month 3, birth day 20 month 5 gives resmonth 10,
		// then resday 20 and resmonth 9.
		if(endday>=startday)
		{		resday=endday-startday;}
		else{	resday=endday-startday;
				resday=resday+30;
				if(resmonth==0)
				{	resmonth=11;
					resyear=resyear-1;}
				else
				{	resmonth=resmonth-1;}
				}
		if(resyear<0)
			{Toast.makeText(getActivity(), "Future Date Selected",Toast.LENGTH_LONG).show();}
		else if(resyear==0&&(endmonth<startmonth))
			{Toast.makeText(getActivity(), "Future Date Selected",Toast.LENGTH_LONG).show();}
		else if(endmonth<=startmonth&&resmonth==0){
			age.setText(String.valueOf(resyear));}
		else if(endmonth<=startmonth&&resmonth<6){
			resyear=resyear-1;
			age.setText(String.valueOf(resyear));}
		else if(endmonth<startmonth&&resmonth>=6){
			age.setText(String.valueOf(resyear));}
		else if(endmonth>startmonth&&resmonth<6){
			age.setText(String.valueOf(resyear));}
		else if(endmonth>=startmonth&&resmonth>=6){
			resyear=resyear+1;
			age.setText(String.valueOf(resyear));}

	}
}
