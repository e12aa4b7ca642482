/*
 * Models a bank branch that holds lists of accounts, employees, tills, clients and loaded
 * remittances, and extends Observable so views can be told when a till is topped up. Remittance
 * files are read line by line as fixed-width records, each identified by a four-character code in
 * columns 0-3. verRemesa and verRemesaAbono only build a text summary. incorporarRemesa and
 * incorporarRemesaAbono apply each record to balances, movements and direct debits through
 * devuelveCuentas and incorporarDomiciliaciones, then store the resulting Remesa, while records
 * naming an unknown account are appended to a per-day incident file instead. Till and employee
 * lookups start from the current employee id held in idE.
 */
package src;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Observers of the branch itself are notified only from pedirCajaCentral; addob registers
 * observers on the individual tills instead.
 */
public class Sucursal extends Observable {
    private ArrayList<Cuentas> mCuentas;
    /**
     * Account numbers found by the last devuelveDni call; the list is replaced on each call and
     * stays null until the first one.
     */
    private ArrayList<String> mNumerosCuenta;
    /**
     * Accounts found by the last buscarCuenta call; the list is replaced on each call.
     */
    private ArrayList<Cuentas> mCuentasEncontradas;
    /**
     * Movements built by the last devuelveUltimosMovimientos call.
     */
    private ArrayList<Movimientos> mMovimientos;
    /**
     * Direct debits copied by the last devuelveDomiciliaciones call.
     */
    private ArrayList<Domiciliaciones> mDomiciliaciones;
    private ArrayList<Empleado> mEmpleado;
    /**
     * The only list created at its declaration; the employee, account, remittance and client lists
     * are created in the constructor.
     */
    private ArrayList<Cajas> mCajas = new ArrayList<Cajas>();
    private ArrayList<Cliente> mCliente;
    /**
     * Currently selected account number, set through setNCuenta or recogerCuenta.
     */
    private String Ncuenta;
    /**
     * Id of the current employee; DevuelveSaldoCaja and idcaja resolve it through
     * DevuelveEmpleado.
     */
    private String idE;
    private ArrayList<Remesa> mRemesa;
    /**
     * Parent component passed to every error dialog raised by the remittance methods.
     */
    private Component jfrmRemesaCargos;

    /**
     * The lookup helpers iterate mCuentas and mEmpleado directly, so these lists must exist before
     * any lookup runs.
     */
    public Sucursal() {

        mEmpleado = new ArrayList<Empleado>();
        mCuentas = new ArrayList<Cuentas>();
        mRemesa = new ArrayList<Remesa>();
        mCliente = new ArrayList<Cliente>();
    }

    public String getNCuenta(){
        return Ncuenta;
    }

    public void setNCuenta(String val){
        Ncuenta = val;
    }

    /**
     * Has the same effect as setNCuenta.
     */
    public void recogerCuenta(String val){
        Ncuenta = val;
    }

    //  GETTERS Y SETTERS

    public ArrayList<Cuentas> getCuentas() {
        // Returns the list itself, so additions made by the caller change the branch's accounts.
        return mCuentas;
    }

    public void setCuentas(ArrayList<Cuentas> val) {
        mCuentas = val;
    }

    public ArrayList<Remesa> getRemesa() {
        return mRemesa;
    }

    public void setRemesa(ArrayList<Remesa> val) {
        mRemesa = val;
    }

    /**
     * Reads a charge remittance file and returns a text summary. A 5180 record starts the summary
     * with the orderer name, each 5680 record adds a line with the customer name, a tab and the
     * raw ten-character amount, and a 5980 record adds the total; lines with any other code are
     * ignored. Lines shorter than four characters throw StringIndexOutOfBoundsException, which is
     * not caught here. If the file cannot be opened, a dialog is shown and the text built so far,
     * possibly empty, is returned.
     */
    public String verRemesa(String path) {
        String resumenRemesa = "";
        try {
            FileReader fr = new FileReader(path);
            BufferedReader bf = new BufferedReader(fr);
            String linea;
            while ((linea = bf.readLine()) != null) {
                String buffer = linea.substring(0, 4);
                // Assigns rather than appends, so a second 5180 header discards the summary built
                // before it.
                if (buffer.compareTo("5180") == 0) {
                    resumenRemesa = linea.substring(28, 69);
                    continue;
                }
                if (buffer.compareTo("5680") == 0) {
                    resumenRemesa += "\n" + linea.substring(28, 68);
                    resumenRemesa += "\t" + linea.substring(88, 98);
                    continue;
                }
                if (buffer.compareTo("5980") == 0) {
                    resumenRemesa += "\nTotal Remesa: " + linea.substring(88, 98);
                    continue;
                }
            }
            bf.close();
        } catch (IOException ex) {
            // FileNotFoundException is an IOException, so a missing file ends up here.
            JOptionPane.showMessageDialog(jfrmRemesaCargos, "El fichero No existe", "Error", JOptionPane.ERROR_MESSAGE);
        }
        return resumenRemesa;

    }

    /**
     * Applies a charge remittance. A 5180 header gives the code and orderer name, and a 5380
     * record gives the date, the orderer account and its code. Each 5680 detail debits a customer
     * account and records a movement and a direct debit. The 5880 total credits the orderer
     * account with the total less any rejected amounts. Header fields are kept in locals, so they
     * must come before the details that use them. A ParseException from the amount or date parsers
     * leaves the method, and any balance changes made before it remain.
     */
    public void incorporarRemesa(String path) throws ParseException {
        try {
            FileReader fr = new FileReader(path);
            BufferedReader bf = new BufferedReader(fr);
            float importe = 0.0f;
            // These locals carry header values forward to every later detail and total record.
            String fechaRemesa = "", numCta = "", concepto = "", ordenante = "", numCtaOrdenante = "", conceptolargo = "", nombreOrdenante = "";
            String codigoOrdenante = "";
            // Fixed bank name written into the incident header lines.
            String banco = "Banco Colombino";
            String nombreCliente = "", importelargo = "", codigo = "";
            // numeroDevoluciones counts rejected entries and numeroRegistro counts lines written
            // to the incident file; both go into the 5990 trailer line.
            int numeroDevoluciones = 0;
            int numeroRegistro = 0;
            Remesa r = new Remesa();
            boolean error = false;
            // The calendar holds the current date, and its day and month name the incident file.
            // MONTH is zero-based, hence the +1, so 7 March gives IncidenciaRemesaCargo7_3.txt.
            Date Fechafinal = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Fechafinal);
            // Sum of the amounts of rejected details; it is subtracted from the total that is
            // credited to the orderer.
            float desfase = 0.0f;
            // Non-zero once the incident header lines have been written, so later rejections
            // append only their own detail line.
            int contador = 0;
            String linea;
            // Reading stops at end of file or as soon as error is set by an unknown orderer
            // account.
            while (((linea = bf.readLine()) != null) && (!error)) {
                String buffer = linea.substring(0, 4);
                if (buffer.compareTo("5180") == 0) {
                    // Columns 5-15 hold the remittance code that prefixes every incident line.
                    codigo = linea.substring(5, 16);
                    nombreOrdenante = linea.substring(28, 68);
                    r.setNombreOrdenante(nombreOrdenante);

                    continue;
                }
                if (buffer.compareTo("5380") == 0) {
                    // Six characters in ddMMyy form, parsed later as the operation date.
                    fechaRemesa = linea.substring(22, 28);
                    // Orderer name and short concept are taken from the same columns 28-67.
                    ordenante = linea.substring(28, 68);
                    concepto = linea.substring(28, 68);
                    numCtaOrdenante = linea.substring(68, 88);
                    codigoOrdenante = linea.substring(89, 96);
                    // buscarCuenta returns null only when no account has this number.
                    if (buscarCuenta(numCtaOrdenante) == null) {
                        //Se escribe el fichero d incidencia
                        try {
                            // The writer opens in append mode, so several runs on the same day add
                            // to one file.
                            FileWriter fw = new FileWriter("IncidenciaRemesaCargo"
                                    + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                            BufferedWriter bw = new BufferedWriter(
                                    fw);
                            PrintWriter salida = new PrintWriter( bw );
                            // Day, month and year are joined without padding, so the width varies:
                            // day 7 and month 3 give two digits where day 17 and month 11 give
                            // four.
                            salida.println("5190"+codigo+calendar.get(calendar.DAY_OF_MONTH)+(calendar.get(calendar.MONTH)+1)+calendar.get(calendar.YEAR)+"      "+nombreOrdenante+"                    "+codigoOrdenante+"            "+banco);
                            salida.println("5390"+codigo+"      "+fechaRemesa+ordenante+numCtaOrdenante+"          "+"1");
                            numeroRegistro++;
                            numeroDevoluciones++;
                            salida.close();
                            contador++;
                        } catch ( IOException ioex ) {
                            System.out.println ( "Se presento el error: " + ioex.toString() );
                        }
                        // Ends the read loop at its next check; the Remesa is still stored after
                        // the loop.
                        error = true;
                        JOptionPane.showMessageDialog(jfrmRemesaCargos, "El numero de cuenta del ordenante NO EXISTE", "Error", JOptionPane.ERROR_MESSAGE);
                        continue;
                    }
                    continue;
                }
                if ((buffer.compareTo("5680") == 0)&&(!error)) {
                    OPRemesa op = new OPRemesa();
                    DecimalFormat df1 = new DecimalFormat("#######,##");
                    // The ten-character amount field in columns 88-97 is parsed once, and
                    // importelargo keeps its raw text for the incident line.
                    Number n = df1.parse(linea.substring(88, 98));
                    importelargo = linea.substring(88, 98);
                    conceptolargo = linea.substring(114, 154);
                    op.setImporte(n.floatValue());
                    numCta = linea.substring(68, 88);
                   nombreCliente = linea.substring(28, 67);
                    // Up to six extended concept records (5681-5686) follow; the first other line
                    // is given back to the reader.
                    for (int i = 0; i < 6; i++) {
                        bf.mark(1000);
                        if ((linea = bf.readLine()) == null) break;
                        buffer = linea.substring(0, 4);
                        if (buffer.compareTo("5681") == 0) {
                            conceptolargo = conceptolargo + linea.substring(28, 154);
                        } else {
                            if (buffer.compareTo("5682") == 0) {
                                conceptolargo = conceptolargo + linea.substring(28, 154);
                            } else {
                                if (buffer.compareTo("5683") == 0) {
                                    conceptolargo = conceptolargo + linea.substring(28, 154);
                                } else {
                                    if (buffer.compareTo("5684") == 0) {
                                        conceptolargo = conceptolargo + linea.substring(28, 154);
                                    } else {
                                        if (buffer.compareTo("5685") == 0) {
                                            conceptolargo = conceptolargo + linea.substring(28, 154);
                                        } else {
                                            if (buffer.compareTo("5686") == 0) {
                                                conceptolargo = conceptolargo + linea.substring(28, 154);

                                            } else { bf.reset(); break; }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The detail is applied only when another line follows it, so a 5680 record on
                    // the last line is skipped.
                    if (linea != null) {
                        buffer = linea.substring(0, 4);
                        op.setConceptoLargo(conceptolargo);
                        SimpleDateFormat df2 = new SimpleDateFormat("ddMMyy");
                        op.setConcepto(concepto);
                        // The operation date comes from the 5380 header; a value that does not
                        // match ddMMyy throws ParseException.
                        op.setFecha_Operacion(df2.parse(fechaRemesa));
                        importe = n.floatValue();
                        // Unknown customer account: the entry is written to the incident file, its
                        // amount is added to desfase, and the balance is left untouched.
                        if (devuelveCuentas(numCta) == null && !error) {
                            //Se escribe fichero incidencia
                            if(contador==0){
                                try {
                                    contador++;
                                    FileWriter fw = new FileWriter("IncidenciaRemesaCargo"
                                            + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                                    BufferedWriter bw = new BufferedWriter(
                                            fw);
                                    PrintWriter salida = new PrintWriter( bw );
                                    salida.println("5190"+codigo+calendar.get(calendar.DAY_OF_MONTH)+(calendar.get(calendar.MONTH)+1)+calendar.get(calendar.YEAR)+"      "+nombreOrdenante+"                    "+codigoOrdenante+"            "+banco);
                                    numeroRegistro++;
                                    salida.println("5390" + codigo +"      "+ fechaRemesa + ordenante+numCtaOrdenante);
                                    numeroRegistro++;
                                    salida.println("5690"+codigo+nombreCliente+numCta+importelargo+"0001"+concepto+"2");
                                    numeroRegistro++;
                                    numeroDevoluciones++;
                                    salida.close();
                                    // For example, rejected details of 100 and 50 make desfase
                                    // 150, so a total of 1000 credits the orderer with 850.
                                    desfase+=n.floatValue();
                                } catch ( IOException ioex ) {
                                    System.out.println ( "Se presento el error: " + ioex.toString() );
                                }
                            }
                            else if(contador>=1){
                                try {
                                    FileWriter fw = new FileWriter("IncidenciaRemesaCargo"
                                            + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                                    BufferedWriter bw = new BufferedWriter(
                                            fw);
                                    PrintWriter salida = new PrintWriter( bw );
                                    salida.println("5690"+codigo+nombreCliente+numCta+importelargo+"0001"+concepto+"2");
                                    numeroRegistro++;
                                    numeroDevoluciones++;
                                    salida.close();
                                    desfase+=n.floatValue();
                                } catch ( IOException ioex ) {
                                    System.out.println ( "Se presento el error: " + ioex.toString() );
                                }
                            }
                            // One dialog is shown for each rejected account, and continue skips
                            // the debit below.
                            JOptionPane.showMessageDialog(jfrmRemesaCargos, "El numero de cuenta "+numCta+" del cliente NO EXISTE", "Error", JOptionPane.ERROR_MESSAGE);
                            continue;
                        }
                        // Debit: a balance of 500 with an amount of 120 becomes 380.
                        Cuentas auxCta = devuelveCuentas(numCta);
                        float s = auxCta.getSaldo_cuenta();
                        s = s - importe;

                        r.insertaOpRemesa(op);
                        auxCta.setSaldo_cuenta(s);

                        auxCta.insertaMovimientoenCuenta(op);
                        // The amount is passed negated, so the direct debit records the charge as
                        // a negative value.
                        incorporarDomiciliaciones(this, numCta, numCtaOrdenante, -importe,ordenante);

                        continue;
                    }
                    continue;
                }
                // Total record: credits the orderer with what the accepted details debited.
                if ((buffer.compareTo("5880") == 0)&&(!error)) {
                    OPRemesa op = new OPRemesa();
                    DecimalFormat df1 = new DecimalFormat("#######,##");
                    Number n = df1.parse(linea.substring(88, 98));
                    // The total from columns 88-97, less the rejected amounts.
                    importe=n.floatValue()-desfase;
                    op.setImporte(importe);
                    concepto = "Remesa de Cargo";
                    op.setConcepto(concepto);
                    op.setConceptoLargo(concepto);
                    SimpleDateFormat df2 = new SimpleDateFormat("ddMMyy");
                    op.setFecha_Operacion(df2.parse(fechaRemesa));
                    // The 5990 trailer line is written only when at least one detail was rejected.
                    if(desfase>0){
                                    try {
                                    FileWriter fw = new FileWriter("IncidenciaRemesaCargo"
                                            + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                                    BufferedWriter bw = new BufferedWriter(
                                            fw);
                                    PrintWriter salida = new PrintWriter( bw );
                                salida.println("5990"+codigo+"                                                                        "+desfase+"      00000000"+numeroDevoluciones+"00000000"+numeroRegistro);
                                    numeroRegistro++;
                                    salida.close();
                                    desfase+=n.floatValue();
                                    } catch ( IOException ioex ) {
                                    System.out.println ( "Se presento el error: " + ioex.toString() );
                                    }
                             }
                    r.insertaOpRemesa(op);
                    numCta = linea.substring(68, 88);
                    // The orderer account from the 5380 record must exist here; if it is not
                    // found, auxCta is null and the next call throws.
                    Cuentas auxCta = devuelveCuentas(numCtaOrdenante);
                    float s = auxCta.getSaldo_cuenta();
                    s = s + importe;
                    auxCta.setSaldo_cuenta(s);

                    auxCta.insertaMovimientoenCuenta(op);
                }
            }
            // Stored even when the loop stopped early because the orderer account was unknown.
            insertaRemesaenSucursal(r);
            bf.close();
           

        } catch (IOException ex) {
            // After an IOException the Remesa is not stored, but balances changed before the
            // failure stay changed.
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    /**
     * Summarises a credit remittance file, where each record is identified by a code in columns
     * 0-3 and a subcode in columns 26-28. A 0356/002 record starts the text with the orderer name.
     * A 0656/010 record adds the amount as integer part, comma and cents, so "0000012345" and "67"
     * give "0000012345,67". A 0656/011 record adds the name after two tabs, and a 0856 record adds
     * the total.
     */
    public String verRemesaAbono(String path) {
        String resumenRemesa = "";
        try {
            FileReader fr = new FileReader(path);
            BufferedReader bf = new BufferedReader(fr);
            String linea;
            while ((linea = bf.readLine()) != null) {
                String buffer = linea.substring(0, 4);
                // The subcode is taken before any record check, so every line must be at least 29
                // characters long.
                String buffer2= linea.substring(26,29);
                if (buffer.compareTo("0356") == 0 && buffer2.compareTo("002")==0) {
                    resumenRemesa = linea.substring(29, 61);
                    continue;
                }
                if (buffer.compareTo("0656") == 0 && buffer2.compareToIgnoreCase("010")==0) {
                    resumenRemesa += "\n" + linea.substring(29, 39);
                    resumenRemesa +=",";
                    resumenRemesa += linea.substring(39, 41);
                    continue;
                }
                if (buffer.compareTo("0656") == 0 && buffer2.compareToIgnoreCase("011")==0) {
                    resumenRemesa += "\t\t";
                    resumenRemesa += linea.substring(29, 53);
                    continue;
                }
                if (buffer.compareTo("0856") == 0) {
                    resumenRemesa += "\nTotal Abono de remesa: " + linea.substring(29, 41);
                    continue;
                }
            }
            bf.close();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(jfrmRemesaCargos, "El fichero No existe", "Error", JOptionPane.ERROR_MESSAGE);
        }
        return resumenRemesa;

    }




    /**
     * Applies a credit remittance. A 0356/001 record sets the code, the date and the orderer
     * account, a 0356/002 record sets the orderer name, and each 0656/010 detail credits a
     * customer account. The 0856 total then debits the orderer account. Unlike the charge version,
     * the loop reads on to the end of the file after an error, but every branch that applies
     * records checks !error, so those lines are ignored.
     */
    public void incorporarRemesaAbono(String path) throws ParseException {
        try {
            FileReader fr = new FileReader(path);
            BufferedReader bf = new BufferedReader(fr);
            float importe = 0.0f;
            String fechaRemesa = "", numCta = "", concepto = "", ordenante = "", numCtaOrdenante = "";
            String nombreCliente = "", importelargo = "", codigo="";
            int numeroDevoluciones=0;
            int numeroRegistro=0;
            String banco = "Banco Colombino";
            int contador=0;
            Remesa r = new Remesa();
            boolean error = false;
            Date Fechafinal = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Fechafinal);
             float desfase = 0.0f;
            String linea;
            while ((linea = bf.readLine()) != null) {
                // Reset for each line; it marks when the 016 record that closes a detail has been
                // found.
                boolean encontrado = false;
                String buffer = linea.substring(0, 4);
                String buffer2 = linea.substring(26, 29);
                if ((buffer.compareTo("0356") == 0 && buffer2.compareTo("002") == 0)&&(!error)) {
                    ordenante = linea.substring(29, 61);
                    r.setNombreOrdenante(ordenante);
                    continue;
                }

                if ((buffer.compareTo("0356") == 0 && buffer2.compareToIgnoreCase("001") == 0)&&(!error)) {
                    // Here the code spans columns 5-16, the date columns 29-34 and the orderer
                    // account columns 41-60.
                    codigo=linea.substring(5,17);
                    fechaRemesa = linea.substring(29, 35);
                    numCtaOrdenante = linea.substring(41, 61);
                    if (buscarCuenta(numCtaOrdenante) == null) {
                       //Se escribe el fichero d incidencia
                        try {
                            FileWriter fw = new FileWriter("IncidenciaRemesaAbono"
                                    + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                            BufferedWriter bw = new BufferedWriter(
                                    fw);
                            PrintWriter salida = new PrintWriter( bw );
                            salida.println("5190"+codigo+calendar.get(calendar.DAY_OF_MONTH)+(calendar.get(calendar.MONTH)+1)+calendar.get(calendar.YEAR)+"      "+ordenante+"                    "+banco);
                            numeroRegistro++;
                            salida.println("5390" + codigo + "      "+fechaRemesa +ordenante+numCtaOrdenante+"          "+"1");
                            numeroDevoluciones++;
                            numeroRegistro++;
                            salida.close();
                            contador++;
                        } catch ( IOException ioex ) {
                            System.out.println ( "Se presento el error: " + ioex.toString() );
                        }
                        error = true;
                        JOptionPane.showMessageDialog(jfrmRemesaCargos, "El numero de cuenta del ordenante NO EXISTE", "Error", JOptionPane.ERROR_MESSAGE);
                         continue;
                    }
                    continue;
                }
                // Detail record: the integer part is in columns 29-38 and the cents in columns
                // 39-40.
                if (buffer.compareTo("0656") == 0 && buffer2.compareToIgnoreCase("010") == 0 && !error) {
                    OPRemesa op = new OPRemesa();
                    DecimalFormat df3 = new DecimalFormat("###########");
                    Number n = df3.parse(linea.substring(29, 39));
                    DecimalFormat df4 = new DecimalFormat("##");
                    Number n2 = df4.parse(linea.substring(39, 41));
                    importelargo = linea.substring(29, 39)+linea.substring(39, 41);
                    // The two parts combine as n3 + n4/100, so 12345 and 67 give about 12345.67,
                    // approximated as a float.
                    float n3 = n.floatValue();
                    float n4 = n2.floatValue();
                    numCta = linea.substring(41, 61);
                    
                    // Credit operations take the current time as their date, not the date read
                    // from the file.
                    Date d = new Date();

                    // A 010 record on the last line is not applied.
                    linea = bf.readLine();
                    if (linea == null) break;
                    buffer = linea.substring(0, 4);
                    buffer2 = linea.substring(26, 29);
                    // When the next record is 011, its columns 29-59 fill both the customer name
                    // and a provisional concept.
                    if (buffer.compareTo("0656") == 0 && buffer2.compareToIgnoreCase("011") == 0) {
                        nombreCliente=concepto=linea.substring(29, 60);
                    }
                    // The loop ends when a 0656/016 record is found or the file ends; lines in
                    // between are read past without being applied.
                    while(!encontrado && linea != null){
                        if(((linea = bf.readLine()) != null)){
                            buffer = linea.substring(0, 4);
                            buffer2 = linea.substring(26, 29);
                         if (buffer.compareTo("0656") == 0 && buffer2.compareToIgnoreCase("016") == 0) {
                              concepto=linea.substring(29, 60);
                              encontrado=true;
                         }
                       }
                    }
                          
                    // Unknown customer account: the entry goes to the incident file, its amount
                    // goes into desfase, and no credit is made.
                    if (devuelveCuentas(numCta) == null && !error) {
                        //Se escribe fichero incidencia
                        if(contador==0){
                            try {
                                contador++;
                                FileWriter fw = new FileWriter("IncidenciaRemesaAbono"
                                        + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                                BufferedWriter bw = new BufferedWriter(
                                        fw);
                                PrintWriter salida = new PrintWriter( bw );
                                salida.println("5190"+codigo+calendar.get(calendar.DAY_OF_MONTH)+(calendar.get(calendar.MONTH)+1)+calendar.get(calendar.YEAR)+"      "+ordenante+"                    "+banco);
                                numeroRegistro++;
                                salida.println("5390" + codigo +"      "+ fechaRemesa +ordenante+numCtaOrdenante);
                                numeroRegistro++;
                                salida.println("5690"+codigo+nombreCliente+numCta+importelargo+"0002"+concepto+"2");
                                numeroRegistro++;
                                numeroDevoluciones++;
                                salida.close();
                                desfase+=n3+(n4/100);
                            } catch ( IOException ioex ) {
                                System.out.println ( "Se presento el error: " + ioex.toString() );
                            }
                        }
                        else if(contador>=1){
                            try {
                                FileWriter fw = new FileWriter("IncidenciaRemesaAbono"
                                        + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                                BufferedWriter bw = new BufferedWriter(
                                        fw);
                                PrintWriter salida = new PrintWriter( bw );
                                salida.println("5690"+codigo+nombreCliente+numCta+importelargo+"0002"+concepto+"2");
                                numeroRegistro++;
                                numeroDevoluciones++;
                                salida.close();
                                desfase+=n3+(n4/100);
                            } catch ( IOException ioex ) {
                                System.out.println ( "Se presento el error: " + ioex.toString() );
                            }
                        }
                        JOptionPane.showMessageDialog(jfrmRemesaCargos, "El numero de cuenta "+numCta+" del cliente NO EXISTE", "Error", JOptionPane.ERROR_MESSAGE);
                        continue;
                    }
                    // Accepted credit: a balance of 200.00 plus 12.50 becomes 212.50.
                    op.setImporte(n3 + (n4 / 100));
                    op.setConcepto(concepto);
                    op.setFecha_Operacion(d);

                    r.insertaOpRemesa(op);
                    Cuentas auxCta = devuelveCuentas(numCta);
                    float s = auxCta.getSaldo_cuenta();
                    importe=n3 + (n4 / 100);
                    s = s + importe;


                    auxCta.setSaldo_cuenta(s);

                    auxCta.insertaMovimientoenCuenta(op);
                    // The amount is passed as a positive value, unlike the negated charge.
                    incorporarDomiciliaciones(this, numCta, numCtaOrdenante, importe, ordenante);

                    continue;
                }
                // Total record: columns 29-38 and 39-40 hold the integer and cents of the
                // remittance total.
                if ((buffer.compareTo("0856") == 0)&&(!error)) {

                    OPRemesa op = new OPRemesa();
                    DecimalFormat df1 = new DecimalFormat("#########");
                    Number n = df1.parse(linea.substring(29, 39));
                    DecimalFormat df2 = new DecimalFormat("##");
                    Number n2 = df2.parse(linea.substring(39, 41));

                    float n3 = n.floatValue();
                    float n4 = n2.floatValue();
                    importe = n3 + (n4 / 100);
                    // The operation amount is the total less the rejected amounts.
                    importe= importe-desfase;
                    op.setImporte(importe);

                    Date d = new Date();
                    op.setFecha_Operacion(d);
                    concepto="Remesa de abono";
                    op.setConcepto(concepto);
                    op.setConceptoLargo(concepto);
                     // The trailer line is written only when some detail was rejected.
                     if(desfase>0){
                        try {
                            FileWriter fw = new FileWriter("IncidenciaRemesaAbono"
                                    + calendar.get(calendar.DAY_OF_MONTH) + "_" + (calendar.get(calendar.MONTH) + 1) + ".txt", true);
                            BufferedWriter bw = new BufferedWriter(
                                    fw);
                            PrintWriter salida = new PrintWriter( bw );
                            salida.println("5990"+codigo+"                                                                        "+desfase+"      00000000"+numeroDevoluciones+"00000000"+numeroRegistro);
                            numeroRegistro++;
                            salida.close();
                            desfase+=n.floatValue();
                        } catch ( IOException ioex ) {
                            System.out.println ( "Se presento el error: " + ioex.toString() );
                        }
                    }

                    r.insertaOpRemesa(op);
                    // The orderer account from the 0356/001 record must exist, or auxCta is null
                    // here.
                    Cuentas auxCta = devuelveCuentas(numCtaOrdenante);
                    float s = auxCta.getSaldo_cuenta();
                    s = s - importe;
                   
                    
                    auxCta.setSaldo_cuenta(s);

                    auxCta.insertaMovimientoenCuenta(op);
                }
            }
            insertaRemesaenSucursal(r);
            bf.close();
           
            


        } catch (IOException ex) {
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the same list as getCuentas.
     */
    public ArrayList<Cuentas> getMCuentas() {
        return mCuentas;
    }

    public void setMCuentas(ArrayList<Cuentas> mCuentas) {
        this.mCuentas = mCuentas;
    }

    public void insertaRemesaenSucursal(Remesa r) {
        mRemesa.add(r);
    }

    /**
     * Linear search that returns the first account whose number matches exactly (case-sensitive),
     * or null.
     */
    public Cuentas devuelveCuentas(String numcta) {

        for (int i = 0; i < mCuentas.size(); i++) {
            if (mCuentas.get(i).getnumero_cuenta().compareTo(numcta) == 0) {
                return mCuentas.get(i);
            }
        }
        return null;
    }
 /**
  * Collects the numbers of all accounts whose client id matches dni, ignoring case. It returns
  * null rather than an empty list when there is no match, and the returned list is also the one
  * held in mNumerosCuenta until the next call.
  */
 public ArrayList<String> devuelveDni (String dni){
     mNumerosCuenta= new ArrayList<String>();
      boolean encontrado = false;
    for (int i = 0; i < mCuentas.size(); i++) {
    if(mCuentas.get(i).getId_cliente().compareToIgnoreCase(dni)==0){

       mNumerosCuenta.add(mCuentas.get(i).getnumero_cuenta());
       encontrado=true;
    }
    }
     if(!encontrado){
    return null;
}
return mNumerosCuenta;
 }

 /**
  * Returns every account with this number, or null when there is none; the remittance methods use
  * it only to check that the account exists.
  */
 public ArrayList<Cuentas> buscarCuenta(String cuenta){

     mCuentasEncontradas= new ArrayList<Cuentas>();
     boolean encontrado = false;
     for (int i = 0; i < mCuentas.size(); i++) {
        if (mCuentas.get(i).getnumero_cuenta().compareTo(cuenta) == 0) {
            mCuentasEncontradas.add(mCuentas.get(i));
            encontrado=true;
        }
    }
     if(!encontrado){
         return null;
     }
     return mCuentasEncontradas;
 }

/**
 * Returns the account's movements from last inserted to first. The account must exist in s, or c
 * is null and the loop throws.
 */
public ArrayList<Movimientos> devuelveUltimosMovimientos(Sucursal s, String numero_cuenta){
          mMovimientos = new ArrayList<Movimientos>();
          Cuentas c=s.devuelveCuentas(numero_cuenta);
                // For three movements, indexes 2, 1 and 0 are added in that order.
                for (int i=c.getMovimiento().size(); i>0; i--){

                    mMovimientos.add(c.getMovimiento().get(i-1));
   }
           return mMovimientos;
}

   /**
    * Records a direct debit on account cta. Each existing entry whose CIF equals the orderer
    * account number, ignoring case, gets today's date and the new amount. If none matches, a new
    * entry is created with the orderer name, the account number as CIF and today as both start and
    * last-receipt date. The account cta must exist.
    */
   public void incorporarDomiciliaciones(Sucursal suc, String cta, String numCtaOrdenante, float imp, String ordenante){
        Domiciliaciones dom = new Domiciliaciones();
        Cuentas c= devuelveCuentas(cta);
        devuelveCuentas(numCtaOrdenante);
        boolean encontrado=false;
      ArrayList<Domiciliaciones> mDom = devuelveDomiciliaciones(suc,cta);
       for(int i=0;i<mDom.size(); i++){
           if(mDom.get(i).getCIF_Empresa().compareToIgnoreCase(numCtaOrdenante)==0){
                    encontrado=true;
                    Date fe = new Date();
                    // Index i refers to the copy returned by devuelveDomiciliaciones, which keeps
                    // the same order as the account's own list when suc is this branch.
                    c.getDomiciliaciones().get(i).setfechaUltimoRecibo(fe);
                    c.getDomiciliaciones().get(i).setimporte(imp);
              }
      }
     if(!encontrado){
            dom.setNombre_Empresa(ordenante);
            dom.setCIF_Empresa(numCtaOrdenante);
            Date f3 = new Date(); //Creo La fecha al darle de alta la Domiciliacion
            dom.setFechaAlta(f3);
            dom.setimporte(imp);
            dom.setfechaUltimoRecibo(f3);
            c.insertaDomiciliacionesCuenta(dom);
        }
        
    }
    /**
     * Returns a new list holding the account's direct debits in order; the account must exist in
     * suc.
     */
    public ArrayList<Domiciliaciones> devuelveDomiciliaciones(Sucursal suc, String cuenta) {
        mDomiciliaciones = new ArrayList<Domiciliaciones>();
        Cuentas c = suc.devuelveCuentas(cuenta);
        for (int i = 0; i < c.getDomiciliaciones().size(); i++) {
            mDomiciliaciones.add(c.getDomiciliaciones().get(i));
        }
        return mDomiciliaciones;
    }
       
   public void insertaCuenta(Cuentas c){
            mCuentas.add(c);
   }

   public void insertaEmpleado(Empleado e){
        mEmpleado.add(e);
  }

   public void insertaCliente(Cliente cli){
       mCliente.add(cli);
       
   }

  

    /**
     * Returns the first employee whose id matches exactly, or null.
     */
    public Empleado DevuelveEmpleado(String id) {

        for (int i = 0; i < getMEmpleado().size(); i++) {
            if (getMEmpleado().get(i).getIdempleado().compareTo(id) == 0) {
                return getMEmpleado().get(i);
            }
        }
        return null;
    }
     /**
      * Returns the first till whose id matches exactly, or null.
      */
     public Cajas DevuelveCajas(String id){

      for (int i=0; i<getMCajas().size(); i++){
           if (getMCajas().get(i).getIdCaja().compareTo(id) == 0) {
                return getMCajas().get(i);
            }
      }
      return null;
  }

    public ArrayList<Empleado> getMEmpleado() {
        return mEmpleado;
    }

    public void setMEmpleado(ArrayList<Empleado> mEmpleado) {
        this.mEmpleado = mEmpleado;
    }

    public ArrayList<Cajas> getMCajas() {
        return mCajas;
    }

    public void setMCajas(ArrayList<Cajas> mCajas) {
        this.mCajas = mCajas;
    }

    public String getIdE() {
        return idE;
    }

    public void setIdE(String idE) {
        this.idE = idE;
    }

    /**
     * Parses the text with the default-locale DecimalFormat and sets it as the final balance of
     * the employee's till. If the text cannot be parsed, n stays 0 and the balance is set to 0.
     * Parsing reads only as far as it can, so "12abc" yields 12.
     */
    public void asignarSaldoInicial(Empleado emple, String Saldoini) {
        float saldoInicial = 0.0f;
        DecimalFormat df1 = new DecimalFormat();
        Number n = 0;
        try {
            n = df1.parse(Saldoini);
        } catch (ParseException ex) {
            Logger.getLogger(jFrmIngreReinte1.class.getName()).log(Level.SEVERE, null, ex);
        }
        saldoInicial = n.floatValue();
       
         emple.getC().setSaldo_final(saldoInicial);
    }


    /**
     * idE must name an existing employee who has a till; otherwise a NullPointerException is
     * thrown.
     */
    public float DevuelveSaldoCaja() {

        Empleado empleado = DevuelveEmpleado(getIdE());
        Cajas c = empleado.getC();
        float SaldoC = c.getSaldo_final();
        return SaldoC;
    }
    
     /**
      * Overwrites all five fields; a changed id changes how DevuelveEmpleado and idE find this
      * employee.
      */
     public void ModificarEmpleado(Empleado emple, String ide, String Contraseña, String Nombre, String Apellidos, String DNI) {

          emple.setIdempleado(ide);
          emple.setContraseña(Contraseña);
          emple.setNombre(Nombre);
          emple.setApellidos(Apellidos);
          emple.setDni(DNI);

    }
    
    /**
     * No check for duplicate ids is made; with duplicates, DevuelveEmpleado returns the one added
     * first.
     */
    public void CrearEmpleado(Sucursal suc, String ide, String Contraseña, String Nombre, String Apellidos, String DNI){
        Empleado emple = new Empleado();
        emple.setIdempleado(ide);
        emple.setContraseña(Contraseña);
        emple.setApellidos(Apellidos);
        emple.setDni(DNI);
        emple.setNombre(Nombre);
        insertaEmpleado(emple);

    }
     
    /**
     * True only when both the id and the password exactly match the fixed literals, case included.
     */
    public boolean ComprobarDirector(String ide, String pass){
        
        boolean b = false;
        
        if(ide.compareTo("123") == 0 && pass.compareTo("123") == 0)
            b = true;
            
        return b;
        
    }
    
    /**
     * Registers p only on the tills present now; tills added later need another call.
     */
    public void addob(JFrmPrincipal p) {
        for (int i = 0; i < getMCajas().size(); i++) {
            getMCajas().get(i).addObserver(p);
        }

    }

     public String idcaja(){
    Empleado empleado= DevuelveEmpleado(getIdE());
    Cajas c=empleado.getC();
    return c.getIdCaja();
    }

    /**
     * Returns true when the total reaches 6000. For example, 6000 gives true and a new CajaCentral
     * set to 3000, while 5999.99 gives false and changes nothing.
     */
    public boolean ingresaCajaCentral(Sucursal suc ,Empleado emple,float total){
        CajaCentral caCentral= new CajaCentral();

        float limiteCaja =6000;
        boolean limite=false;
        if(total >= limiteCaja){
        caCentral.setSaldoCentral(total/2);
        caCentral.setNumCaja(emple.getC());
        limite=true;
        }
        return limite;
    }

    /**
     * Brings the employee's till to 5000 and lowers a new CajaCentral by the same amount. A
     * balance of 1200 gives valor 3800 and a till of 5000; a balance of 5600 gives valor -600,
     * which also leaves 5000.
     */
    public void pedirCajaCentral(Sucursal suc, Empleado emple){
        CajaCentral caCentral = new CajaCentral();
        float valor = 5000;
        valor-=emple.getC().getSaldo_final();
        caCentral.setSaldoCentral(caCentral.getSaldoCentral()-valor);
        caCentral.setNumCaja(emple.getC());
         emple.getC().setSaldo_final(valor+emple.getC().getSaldo_final());
         // Without setChanged, Observable.notifyObservers would not notify anyone.
         setChanged();
        notifyObservers();
       
    }

}
