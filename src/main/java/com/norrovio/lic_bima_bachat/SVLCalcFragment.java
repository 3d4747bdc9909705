/*
 * Computes an approximate paid premium, surrender value and loan amount from a term picked in a
 * spinner, an age and policy year set by seek bars or typed in, and a typed sum assured.
 * onCreateView inflates the layout. onActivityCreated then finds the views, fills the spinner,
 * wires both seek bars to write their mapped values into the age and policy-year boxes, and
 * attaches the calculate handler. On each click the handler checks the inputs against
 * term-specific limits, gets a base rate from DbHandler, applies a size rebate and tax, derives
 * surrender and loan values, and opens ResultDisplay with the formatted text. The working values
 * are fields shared by these callbacks and are overwritten on every click.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class SVLCalcFragment extends Fragment {

    private Spinner termspinner;
    /**
     * Age seek bar state: agestart and ageend bound the mapped range, and agediscrete holds the
     * last mapped age, which both the progress and stop-tracking callbacks use. onActivityCreated
     * replaces these defaults before any of them is used.
     */
    int agediscrete=0,agestart=0,ageend=100,agestart_pos=0,agestart_position=0;
    /**
     * Policy-year seek bar state, laid out the same way as the age fields; pyeardiscrete carries
     * the last mapped year between the two callbacks.
     */
    int pyeardiscrete=0,pyearstart=0,pyearend=100,pyearstart_pos=0,pyearstart_position=0;
    /**
     * Recomputed on each calculation. Only one of rebate1..3 is set per click, chosen by the
     * sum-assured band, and each is read only in the line right after it is set.
     */
    double rebate1,rebate2,rebate3,singlepremium;

    /**
     * Raw text of the policy year, age, term and sum assured as read on the last click, plus the
     * report text built from them.
     */
    String result,spyear,sage,sterm,ssa;
    /**
     * rebatetbp is the base rate after the rebate is taken off; svfactor is the surrender
     * percentage, 70 or 90.
     */
    double rebatetbp,svfactor;

    Button b_calculate;
    EditText e_agevalue, e_pyear,e_sa,e_termvalue;
    SeekBar ageseek,pyearseek;
    TextView t_result;
    /**
     * Tax percentage added on top of the premium, so a premium of 10000 gets 309 added.
     */
    final double TAX_1=3.09;
    /**
     * Passed to getTBP alongside age and term for every lookup.
     */
    int plan_no=816;
    /**
     * sa first holds the entered sum assured and is then divided by 1000 in place during a
     * calculation, so after a click it holds thousands.
     */
    int pyear,sa;
    /**
     * Unrounded surrender and loan amounts; both are rounded to int before they are shown.
     */
    double TotalSurrender,TotalLoan;
    int LA;
    /**
     * Host activity, used as the Context for the spinner adapter and the result Intent; it is
     * assigned again in onActivityCreated.
     */
    private Activity context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false because the fragment manager attaches the returned view to
        // the container itself.
        View rootView = inflater.inflate(R.layout.svlc_fragment,container,false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // View lookups are done here because getView() returns the inflated root only once
        // onCreateView has returned it.
        super.onActivityCreated(savedInstanceState);
        context=getActivity();
        termspinner=getView().findViewById(R.id.svlctermspiner);
        // These labels are parsed back to int on click, so each must be a number that matches a
        // case of the switch.
        String arr[]={"9","12","15"};

        ArrayAdapter<String> newadapter= new ArrayAdapter<>(context,android.R.layout.simple_list_item_1,arr);
        termspinner.setAdapter(newadapter);


        e_agevalue=getView().findViewById(R.id.svlcAge);
        e_pyear=getView().findViewById(R.id.policyyear);
        e_sa=getView().findViewById(R.id.sa);

        b_calculate=getView().findViewById(R.id.calculate);

        //-----------------------------Age seekbar------------------------------

        agestart=15;
        ageend=66;
        agestart_pos=15;
        // Integer arithmetic: (15-15)/(66-15) is 0, so the bar starts at its left end, which maps
        // to age 15.
        agestart_position=((agestart_pos-agestart)/(ageend-agestart))*100;
        agediscrete=agestart_pos;
        ageseek=getView().findViewById(R.id.seek1);
        // Progress is set before the listener is attached, so this initial value does not write
        // into the age box.
        ageseek.setProgress(agestart_position);
        ageseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String agevalue=String.valueOf(agediscrete);
                e_agevalue.setText(agevalue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // map progress 0..100 onto the age range
                float temp=progress;
                float dis= ageend-agestart;
                // The cast truncates. Progress 50 gives 15+0.5*51=40.5, shown as 40; progress 100
                // gives 66.
                agediscrete= (int)(agestart+(temp/100)*dis);
                String agevalue=String.valueOf(agediscrete);
                e_agevalue.setText(agevalue);
            }
        });

        pyearstart=1;
        pyearend=15;
        pyearstart_pos=1;
        // Likewise (1-1)/(15-1) is 0, so the bar starts at the left, which maps to year 1.
        pyearstart_position=((pyearstart_pos-pyearstart)/(pyearend-pyearstart))*100;
        pyeardiscrete=pyearstart_pos;
        pyearseek=getView().findViewById(R.id.seek3);
        pyearseek.setProgress(pyearstart_position);
        pyearseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String pyearvalue=String.valueOf(pyeardiscrete);
                e_pyear.setText(pyearvalue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // map progress 0..100 onto the policy year range
                float temp=progress;
                float dis= pyearend-pyearstart;
                // Progress 50 gives 1+0.5*14=8 and progress 100 gives 15. The bar reaches 15 even
                // when the term is 9 or 12; the click handler rejects such years with its term
                // check.
                pyeardiscrete= (int)(pyearstart+(temp/100)*dis);
                String pyearvalue=String.valueOf(pyeardiscrete);
                e_pyear.setText(pyearvalue);
            }
        });

        // Each press reads every box again, so a value typed after the last drag wins over the
        // seek bar position.
        b_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected label picks the branch. Each branch repeats the same steps with its
                // own age, sum-assured, rebate and surrender limits.
                sterm=(String)termspinner.getSelectedItem();
                switch (Integer.parseInt(sterm))
                {
                    case 9:
                        // Texts are read fresh on every click, and result is cleared so that a
                        // failed check leaves no stale report.
                        spyear=e_pyear.getText().toString();
                        sage=e_agevalue.getText().toString();
                        ssa=e_sa.getText().toString();
                        result="";


                        // Each failed check shows one toast and breaks out of the switch, so the
                        // checks run in order and only the first failure is reported. Some
                        // failures also clear the box at fault. Text that is only whitespace
                        // counts as blank.
                        if (sage != null && sage.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        if(Integer.parseInt(sage) < 15)
                        {
                            Toast.makeText(getActivity(), "Minimum AGE is 15  ", Toast.LENGTH_LONG).show();
                            e_agevalue.setText("");
                            break;
                        }
                        // For term 9, entry age 66 is the largest that keeps age plus term at 75.
                        if(Integer.parseInt(sage) > 66)
                        {
                            Toast.makeText(getActivity(), "Maximum AGE is 66 ", Toast.LENGTH_LONG).show();
                            e_agevalue.setText("");
                            break;
                        }
                        // Maturity rule: entry age plus term may not exceed 75.
                        if((Integer.parseInt(sage)+Integer.parseInt(sterm))>75)
                        {
                            Toast.makeText(getActivity(), "Maximum Maturity age 75 ", Toast.LENGTH_LONG).show();
                            e_termvalue.setText("");
                            break;
                        }
                        if (spyear != null && spyear.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Policy Year ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        // Together with the next check, this keeps the policy year within 1..term
                        // inclusive.
                        if(Integer.parseInt(spyear) > Integer.parseInt(sterm))
                        {
                            Toast.makeText(getActivity(), "Please Enter Valid Policy year", Toast.LENGTH_LONG).show();
                            e_pyear.setText("");
                            break;
                        }
                        if(Integer.parseInt(spyear) <1)
                        {
                            Toast.makeText(getActivity(), "Please Enter Valid Policy year", Toast.LENGTH_LONG).show();
                            e_pyear.setText("");
                            break;
                        }
                        if (ssa != null && ssa.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        // Term 9 needs at least 35000. A value below that clears the box, while a
                        // value that is not a multiple of 5000 is left in place.
                        if(Integer.parseInt(ssa) < 35000)
                        {
                            Toast.makeText(getActivity(), "Minimum S.A. is 35000 ", Toast.LENGTH_LONG).show();
                            e_sa.setText("");
                            break;
                        }
                        // The multiple-of-5000 rule also makes the later division by 1000 exact.
                        if(Integer.parseInt(ssa)%5000 !=0)
                        {
                            Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                            break;
                        }

                        // Parsing repeats here, after all checks pass, so these values are known
                        // to be in range.
                        pyear=Integer.parseInt(spyear);
                        int age=Integer.parseInt(sage);
                        int term=Integer.parseInt(sterm);
                        double tbp;
                        // age, term, tbp, db, sa15, the premium, surrender and loan values, and
                        // intent are declared in this case but scoped to the whole switch block.
                        // Cases 12 and 15 only assign them, so moving or renaming these
                        // declarations breaks those cases.
                        DbHandler db= new DbHandler(getActivity());
                        // The returned rate is multiplied by the sum assured in thousands below,
                        // so it acts as a premium per 1000 of sum assured.
                        tbp = db.getTBP(age,term,plan_no);
                        sa= Integer.parseInt(ssa);
                        // Taken before sa is rescaled to thousands. The integer result is exact
                        // because sa is a multiple of 5000; for example 100000 gives 15000.
                        int sa15 = sa*15/100;
                        // Term 9 rebate bands: below 75000 there is none, 75000 to 149999 takes 6%
                        // off the rate, and 150000 or more takes 8%. For example, a rate of 1000
                        // with sa 100000 becomes 940.
                        if(sa < 75000)
                        {
                            rebate1 = 0;
                            rebatetbp = tbp - rebate1;
                        }
                        else
                        {
                            if(sa >=75000 && sa < 150000)
                            {
                                rebate2 = (6.0*tbp)/100;
                                rebatetbp = tbp - rebate2;
                            }
                            else
                            {
                                rebate3 = (8.0*tbp)/100;
                                rebatetbp = tbp - rebate3;
                            }
                        }
                        // Exact because sa is a multiple of 5000, so 100000 becomes 100.
                        sa = sa /1000;
                        // Continuing the example, 940 * 100 gives 94000 before tax.
                        singlepremium = rebatetbp * sa;
                        double taxonsingleprem = singlepremium *(TAX_1/100);
                        // 94000 plus 3.09% (2904.6) rounds to 96905. Only this shown premium
                        // includes tax; the surrender steps below use the untaxed figure.
                        int FinalSinglePremium = (int)Math.round(singlepremium + taxonsingleprem);


                        // Year 1 pays 70% of the untaxed premium and later years pay 90%, less one
                        // sa15 for each three-year step from year 3 on. Under term 9, years 3–5
                        // deduct one sa15 and years 6–9 deduct two. Example for year 4: 94000*0.9
                        // − 15000 = 69600.
                        if(pyear==1)
                        {
                            svfactor = 70.0;
                            TotalSurrender = (singlepremium*svfactor)/100;
                        }
                        else
                        {
                            svfactor = 90.0;
                            if(pyear<3)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100;
                            }
                            else if(pyear>=3 && pyear<6)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15;
                            }
                            else
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15 - sa15;
                            }
                        }
                        int svvalue = (int)Math.round(TotalSurrender);
                        // There is no loan in year 1. Otherwise the loan is 60% of the rounded
                        // surrender value, computed in int arithmetic, so the division truncates
                        // before Math.round: 69600 gives 41760 and 1234 gives 740.
                        if(pyear<=1)
                        {
                            TotalLoan = 0;
                        }
                        else
                        {
                            int loanfactor=60;
                            TotalLoan = (svvalue*loanfactor)/100;
                        }
                        int loanvalue = (int)Math.round(TotalLoan);


                        // The report shows the taxed premium and the rounded surrender and loan
                        // for the entered year. It travels as one string extra, and the key
                        // "EXTRA_RESULT" is the only link to the screen that shows it.
                        result="";
                        result+="Plan : Bima Bachat - 816\n\n";
                        result+="Total Approximate Paid Premium : "+ FinalSinglePremium +"\n\n";
                        result+="Aproximate Guaranteed Surrender value at policy year "+ pyear+" : "+svvalue+"\n\n";
                        result+="Aproximate Loan avaailable at policy year "+ pyear+" : "+loanvalue+"\n\n";
                        Intent intent = new Intent(context,ResultDisplay.class);
                        intent.putExtra("EXTRA_RESULT",result);
                        getActivity().startActivity(intent);
                        break;

                    case 12:
                        spyear=e_pyear.getText().toString();
                        sage=e_agevalue.getText().toString();
                        ssa=e_sa.getText().toString();
                        result="";


                        if (sage != null && sage.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        if(Integer.parseInt(sage) < 15)
                        {
                            Toast.makeText(getActivity(), "Minimum AGE is 15  ", Toast.LENGTH_LONG).show();
                            e_agevalue.setText("");
                            break;
                        }
                        // Term 12 caps entry age at 63, the largest value that keeps age plus term
                        // at 75.
                        if(Integer.parseInt(sage) > 63)
                        {
                            Toast.makeText(getActivity(), "Maximum AGE is 63 ", Toast.LENGTH_LONG).show();
                            e_agevalue.setText("");
                            break;
                        }
                        if((Integer.parseInt(sage)+Integer.parseInt(sterm))>75)
                        {
                            Toast.makeText(getActivity(), "Maximum Maturity age 75 ", Toast.LENGTH_LONG).show();
                            e_termvalue.setText("");
                            break;
                        }
                        if (spyear != null && spyear.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Policy Year ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        if(Integer.parseInt(spyear) > Integer.parseInt(sterm))
                        {
                            Toast.makeText(getActivity(), "Please Enter Valid Policy year", Toast.LENGTH_LONG).show();
                            e_pyear.setText("");
                            break;
                        }
                        if(Integer.parseInt(spyear) <1)
                        {
                            Toast.makeText(getActivity(), "Please Enter Valid Policy year", Toast.LENGTH_LONG).show();
                            e_pyear.setText("");
                            break;
                        }
                        if (ssa != null && ssa.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        // Term 12 raises the minimum sum assured to 50000.
                        if(Integer.parseInt(ssa) < 50000)
                        {
                            Toast.makeText(getActivity(), "Minimum S.A. is 50000 ", Toast.LENGTH_LONG).show();
                            e_sa.setText("");
                            break;
                        }
                        if(Integer.parseInt(ssa)%5000 !=0)
                        {
                            Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                            break;
                        }

                        pyear=Integer.parseInt(spyear);
                        age=Integer.parseInt(sage);
                        term=Integer.parseInt(sterm);

                        db= new DbHandler(getActivity());
                        tbp = db.getTBP(age,term,plan_no);
                        sa= Integer.parseInt(ssa);
                        sa15 = sa*15/100;
                        // Term 12 rebate bands: below 100000 there is none, 100000 to 199999 takes
                        // 4% off, and 200000 or more takes 6%. For example, a rate of 500 becomes
                        // 480 at the 4% band.
                        if(sa < 100000)
                        {
                            rebate1 = 0;
                            rebatetbp = tbp - rebate1;
                        }
                        else
                        {
                            if(sa >=100000 && sa < 200000)
                            {
                                rebate2 = (4.0*tbp)/100;
                                rebatetbp = tbp - rebate2;
                            }
                            else
                            {
                                rebate3 = (6.0*tbp)/100;
                                rebatetbp = tbp - rebate3;
                            }
                        }
                        sa = sa /1000;
                        singlepremium = rebatetbp * sa;
                        taxonsingleprem = singlepremium *(TAX_1/100);
                        FinalSinglePremium = (int)Math.round(singlepremium + taxonsingleprem);


                        // Term 12 adds one more step: years 6–8 deduct two sa15 and years 9–12
                        // deduct three. With sa 200000, sa15 is 30000, so year 10 deducts 90000
                        // from 90% of the untaxed premium.
                        if(pyear==1)
                        {
                            svfactor = 70.0;
                            TotalSurrender = (singlepremium*svfactor)/100;
                        }
                        else
                        {
                            svfactor = 90.0;
                            if(pyear<3)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100;
                            }
                            else if(pyear>=3 && pyear<6)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15;
                            }
                            else if(pyear>=6 && pyear<9)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15-sa15;
                            }
                            else
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15-sa15-sa15;
                            }
                        }
                        svvalue = (int)Math.round(TotalSurrender);
                        if(pyear<=1)
                        {
                            TotalLoan = 0;
                        }
                        else
                        {
                            int loanfactor=60;
                            // Same truncating int arithmetic as in term 9, applied to the rounded
                            // surrender value.
                            TotalLoan = (svvalue*loanfactor)/100;
                        }
                        loanvalue = (int)Math.round(TotalLoan);


                        result="";
                        result+="Plan : Bima Bachat - 816\n\n";
                        result+="Total Approximate Paid Premium : "+ FinalSinglePremium +"\n\n";
                        result+="Aproximate Guaranteed Surrender value at policy year "+ pyear+" : "+svvalue+"\n\n";
                        result+="Aproximate Loan avaailable at policy year "+ pyear+" : "+loanvalue+"\n\n";
                        intent = new Intent(context,ResultDisplay.class);
                        intent.putExtra("EXTRA_RESULT",result);
                        getActivity().startActivity(intent);

                        break;

                    case 15:
                        spyear=e_pyear.getText().toString();
                        sage=e_agevalue.getText().toString();
                        ssa=e_sa.getText().toString();
                        result="";


                        if (sage != null && sage.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        if(Integer.parseInt(sage) < 15)
                        {
                            Toast.makeText(getActivity(), "Minimum AGE is 15  ", Toast.LENGTH_LONG).show();
                            e_agevalue.setText("");
                            break;
                        }
                        // Term 15 caps entry age at 60, again the largest value that keeps age
                        // plus term at 75.
                        if(Integer.parseInt(sage) > 60)
                        {
                            Toast.makeText(getActivity(), "Maximum AGE is 60 ", Toast.LENGTH_LONG).show();
                            e_agevalue.setText("");
                            break;
                        }

                        if((Integer.parseInt(sage)+Integer.parseInt(sterm))>75)
                        {
                            Toast.makeText(getActivity(), "Maximum Maturity age 75 ", Toast.LENGTH_LONG).show();
                            e_termvalue.setText("");
                            break;
                        }
                        if (spyear != null && spyear.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Policy Year ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        if(Integer.parseInt(spyear) > Integer.parseInt(sterm))
                        {
                            Toast.makeText(getActivity(), "Please Enter Valid Policy year", Toast.LENGTH_LONG).show();
                            e_pyear.setText("");
                            break;
                        }
                        if(Integer.parseInt(spyear) <1)
                        {
                            Toast.makeText(getActivity(), "Please Enter Valid Policy year", Toast.LENGTH_LONG).show();
                            e_pyear.setText("");
                            break;
                        }
                        if (ssa != null && ssa.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            break;
                        }
                        // Term 15 raises the minimum sum assured to 70000.
                        if(Integer.parseInt(ssa) < 70000)
                        {
                            Toast.makeText(getActivity(), "Minimum S.A. is 70000 ", Toast.LENGTH_LONG).show();
                            e_sa.setText("");
                            break;
                        }
                        if(Integer.parseInt(ssa)%5000 !=0)
                        {
                            Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                            break;
                        }

                        pyear=Integer.parseInt(spyear);
                        age=Integer.parseInt(sage);
                        term=Integer.parseInt(sterm);

                        db= new DbHandler(getActivity());
                        tbp = db.getTBP(age,term,plan_no);
                        sa= Integer.parseInt(ssa);
                        sa15 = sa*15/100;
                        // Term 15 rebate bands: below 150000 there is none, 150000 to 299999 takes
                        // 3% off, and 300000 or more takes 5%.
                        if(sa < 150000)
                        {
                            rebate1 = 0;
                            rebatetbp = tbp - rebate1;
                        }
                        else
                        {
                            if(sa >=150000 && sa < 300000)
                            {
                                rebate2 = (3.0*tbp)/100;
                                rebatetbp = tbp - rebate2;
                            }
                            else
                            {
                                rebate3 = (5.0*tbp)/100;
                                rebatetbp = tbp - rebate3;
                            }
                        }
                        sa = sa /1000;
                        singlepremium = rebatetbp * sa;
                        taxonsingleprem = singlepremium *(TAX_1/100);
                        FinalSinglePremium = (int)Math.round(singlepremium + taxonsingleprem);


                        // Term 15 extends the steps: years 9–11 deduct three sa15 and years 12–15
                        // deduct four. With sa 300000, sa15 is 45000, so year 12 deducts 180000
                        // from 90% of the untaxed premium.
                        if(pyear==1)
                        {
                            svfactor = 70.0;
                            TotalSurrender = (singlepremium*svfactor)/100;
                        }
                        else
                        {
                            svfactor = 90.0;
                            if(pyear<3)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100;
                            }
                            else if(pyear>=3 && pyear<6)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15;
                            }
                            else if(pyear>=6 && pyear<9)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15-sa15;
                            }
                            else if(pyear>=9 && pyear<12)
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15-sa15-sa15;
                            }
                            else
                            {
                                TotalSurrender = (singlepremium*svfactor)/100 - sa15-sa15-sa15-sa15;
                            }
                        }
                        svvalue = (int)Math.round(TotalSurrender);
                        if(pyear<=1)
                        {
                            TotalLoan = 0;
                        }
                        else
                        {
                            int loanfactor=60;
                            TotalLoan = (svvalue*loanfactor)/100;
                        }
                        loanvalue = (int)Math.round(TotalLoan);


                        result="";
                        result+="Plan : Bima Bachat - 816\n\n";
                        result+="Total Approximate Paid Premium : "+ FinalSinglePremium +"\n\n";
                        result+="Aproximate Guaranteed Surrender value at policy year "+ pyear+" : "+svvalue+"\n\n";
                        result+="Aproximate Loan avaailable at policy year "+ pyear+" : "+loanvalue+"\n\n";
                        // Same hand-off as the other terms: the built text goes to ResultDisplay
                        // under the same key.
                        intent = new Intent(context,ResultDisplay.class);
                        intent.putExtra("EXTRA_RESULT",result);
                        getActivity().startActivity(intent);

                        break;

                    default:
                        break;
                }
            }
        });
    }
}
