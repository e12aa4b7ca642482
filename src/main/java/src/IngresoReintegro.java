/*
 * Carries out cash deposits and withdrawals at a branch counter. Each operation parses the amount
 * text and looks the account up through Sucursal.devuelveCuentas. It then changes the balance,
 * appends a Movimientos dated now, and moves the same amount into or out of the serving employee's
 * cash box. Observers are notified after each cash box change, and problems are reported through
 * JOptionPane dialogs. The fields c and emple are reassigned during each call to the account and
 * employee being handled.
 */
package src;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Observable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Extends Observable so that registered views learn whenever a cash box balance changes.
 */
public class IngresoReintegro extends Observable{

    Cuentas c = new Cuentas();
    Empleado emple = new Empleado();

    private Component jFrmIngreReinte;
    private Component jFrmIngreReinte1;

    /**
     * Deposits Importe into account cuenta and adds it to the cash box of employee idEmple.
     * Nothing changes unless the account exists and the parsed amount is above zero.
     */
    public void Ingreso( Sucursal s,String cuenta, String Importe, String Conceptolargo, String idEmple) {

        Movimientos movimiento = new Movimientos();
        float importe = 0,saldo = 0;
        int numMovimientos = 0;
        boolean limite = false;
        DecimalFormat formato = new DecimalFormat("#######,##");
        Number numero = 0;

        
        //funcion para pasarle como numero el String importe
        try {
            // If parsing fails, the error is logged and numero keeps its initial 0, so the amount
            // check below rejects the deposit with a dialog.
            numero = formato.parse(Importe);
        } catch (ParseException ex) {
            Logger.getLogger(jFrmIngreReinte.class.getName()).log(Level.SEVERE, null, ex);
        }

        //numero de movimientos
        numMovimientos = c.getMovimiento().size();
        
        //comprobamos que el numero de cuenta existe
        if(s.devuelveCuentas(cuenta) != null){
                
                //recogemos el valor del numverico
                importe = numero.floatValue();
                
                //comprobamos que no ingresamos un importe menor que 0
                if (importe > 0) {
                    
                //buscamos la cuenta que coicide con la que ponemos en pantalla
                    c = s.devuelveCuentas(cuenta);
                    
                    
                    //hacemos el ingreso
                    saldo = c.getSaldo_cuenta();
                    // For example, a balance of 200 and a deposit of 50 leave 250 on the account.
                    saldo=saldo+importe;
                    c.setSaldo_cuenta(saldo);
                    

                    //Añadir movimiento
                    movimiento.setImporte(importe);
                    movimiento.setConceptoLargo(Conceptolargo);
                    movimiento.setConcepto("Ingreso");
                    //NO CONTEMPLAMOS LAS COMISIONES
                    Date d=new Date();
                    movimiento.setFecha_Operacion(d);
                    //insertar movimiento en cuenta
                    c.insertaMovimientoenCuenta(movimiento);

                    //sumamos dinero a la caja
                    emple = s.DevuelveEmpleado(idEmple);
                    // The received cash is added to the employee's box before the branch is asked
                    // about its limit.
                    float total = (emple.getC().getSaldo_final()+importe);
                    emple.getC().setSaldo_final(total);
                    this.setChanged();
                    this.notifyObservers();

                    //avisa si hay mucho dinero en la caja
                    limite = s.ingresaCajaCentral(s, emple, total);

                    // When ingresaCajaCentral reports too much cash, the box total is halved (3500
                    // becomes 1750) and a warning is shown. In either case the total is written
                    // back and observers are notified a second time.
                    if (limite == true) {
                        total = total / 2;
                        JOptionPane.showMessageDialog(jFrmIngreReinte, "Exceso de dinero en su CAJA", "Exceso de dinero en Caja", JOptionPane.ERROR_MESSAGE);
                    }
                    emple.getC().setSaldo_final(total);
                    this.setChanged();
                    this.notifyObservers();

                    
                    
                } else {
                    // Reached for zero, negative or unparsable amounts; the account is left
                    // untouched.
                    JOptionPane.showMessageDialog(jFrmIngreReinte, "El importe tiene que ser un valor mayor de 0€", "Reintegros", JOptionPane.ERROR_MESSAGE);
                }
        }else {
            JOptionPane.showMessageDialog(jFrmIngreReinte, "El numero de cuenta no existe", "Reintegros", JOptionPane.ERROR_MESSAGE);
        }
            
    }

     /**
      * Withdraws Importe from account cuenta and pays it out of employee idEmple's cash box. The
      * rules depend on the account type, and a type other than 1 or 2 leaves everything unchanged
      * with no message.
      */
     public void Reintegro(Sucursal s, String cuenta, String Importe, String Conceptolargo, String idEmple) {
         
        Movimientos movimiento = new Movimientos();
        float importe = 0,saldo = 0;
        int numMovimientos = 0;
        DecimalFormat formato = new DecimalFormat("#######,##");
        Number numero = 0;
        
        try {
            numero = formato.parse(Importe);
        } catch (ParseException ex) {
            Logger.getLogger(jFrmIngreReinte1.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Here the amount is read before the account lookup; a failed parse again leaves 0 and
        // ends in the amount dialog.
        importe = numero.floatValue();
                
        if(s.devuelveCuentas(cuenta) != null){
            c = s.devuelveCuentas(cuenta);
            numMovimientos = c.getMovimiento().size();
            if (importe > 0) {
                if (c.gettipoCuenta()==1) {
                    // Type 1 needs a balance strictly above the amount: with 100 on the account,
                    // withdrawing 100 is refused and 99.99 is allowed.
                    if (c.getSaldo_cuenta() > 0 && c.getSaldo_cuenta() > importe) {
                        //hacemos el reintegro
                        saldo = c.getSaldo_cuenta();
                        saldo=saldo-importe;
                        c.setSaldo_cuenta(saldo);

                        //Añadir movimiento
                        movimiento.setImporte(-importe);
                        movimiento.setConceptoLargo(Conceptolargo);
                        // Withdrawal movements carry the amount as a negative number, set just
                        // above, so they differ in sign from deposits.
                        movimiento.setConcepto("Reintegro");
                        //NO CONTEMPLAMOS LAS COMISIONES
                        Date d=new Date();
                         movimiento.setFecha_Operacion(d);
                        //insertar movimiento en cuenta
                        c.insertaMovimientoenCuenta(movimiento);

                        //restamos dinero de la caja
                        emple = s.DevuelveEmpleado(idEmple);
                        float total = (emple.getC().getSaldo_final()-importe);
                        emple.getC().setSaldo_final(total);
                        this.setChanged();
                        this.notifyObservers();
                        
                        //pedir dinero a la central
                        float margen = 1000;
                        // If the box falls below the 1000 margin, the branch is asked for cash:
                        // 1200 minus 300 leaves 900 and triggers pedirCajaCentral.
                        if (total < margen) {
                            s.pedirCajaCentral(s, emple);
                        }

                    }else{
                       JOptionPane.showMessageDialog(jFrmIngreReinte1, "Saldo Insuficiente en la libreta de ahorros", "Reintegros", JOptionPane.ERROR_MESSAGE);
                    }   
                 }
                // Type 2 withdraws with no balance check, so the balance can go below zero: 50
                // minus 80 leaves -30.
                if (c.gettipoCuenta()==2) {
                  //hacemos el reintegro
                        saldo = c.getSaldo_cuenta();
                        saldo=saldo-importe;
                        c.setSaldo_cuenta(saldo);

                        //Añadir movimiento
                        movimiento.setImporte(-importe);
                        movimiento.setConceptoLargo(Conceptolargo);
                        movimiento.setConcepto("Reintegro");
                        
                        //NO CONTEMPLAMOS LAS COMISIONES
                        Date d=new Date();
                         movimiento.setFecha_Operacion(d);
                        //insertar movimiento en cuenta
                        c.insertaMovimientoenCuenta(movimiento);

                        //restamos dinero de la caja
                        emple = s.DevuelveEmpleado(idEmple);
                        
                        
                        float total = (emple.getC().getSaldo_final()-importe);
                        emple.getC().setSaldo_final(total);
                        this.setChanged();
                        this.notifyObservers();
                        
                        //pedir dinero a la central
                        float margen = 1000;
                        // Applies the same 1000 margin rule as for type 1.
                        if (total < margen) {
                            s.pedirCajaCentral(s, emple);
                        }
                    }
            } else{
                  // Shown for a zero, negative or unparsable amount before the account type is
                  // examined.
                  JOptionPane.showMessageDialog(jFrmIngreReinte1, "El importe tiene que ser un valor mayor de 0€", "Reintegros", JOptionPane.ERROR_MESSAGE);
                     }  
                }else{
                JOptionPane.showMessageDialog(jFrmIngreReinte1, "El numero de cuenta no existe", "Reintegros", JOptionPane.ERROR_MESSAGE);
                }
    }


        
}
