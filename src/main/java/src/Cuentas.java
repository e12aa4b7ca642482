/*
 * Models a bank account as a JPA entity. It stores the account number, the owner's id and name, a
 * date, the balance, an amount, the account type and a generated key. It also keeps in-memory
 * lists of movements and direct debits that are not persisted. generaCuentas builds a random
 * candidate number, and ComprobarExisteCuenta tests candidates against a Sucursal.
 */
package src;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Cuentas{

    @Transient
    private int x=500;
    @Transient
    private int y=350;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
    



    private String numero_cuenta;
    private String id_cliente;
    /**
     * TemporalType.DATE keeps only the calendar date of fecha in the database and drops the time
     * of day.
     */
    @Temporal(TemporalType.DATE)
    private Date fecha;
    private  float saldo_cuenta=0;
    private String nombre_cliente;
    @Transient
    private ArrayList<Movimientos> mMovimiento;
    @Transient
    private ArrayList<Domiciliaciones> mDomiciliaciones;
    private float importe;
    /**
     * IngresoReintegro.Reintegro checks the balance before a withdrawal only when this is 1; with
     * 2 it withdraws without checking.
     */
    private int tipoCuenta;
    private List<Cliente> clientes;

    

    

    /**
     * The value is left for the persistence provider to assign under the AUTO strategy.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private Long id;
      
    public Date getFecha()
    {
    return fecha;
    }

    public void setFecha(Date val)
    {
    fecha = val;
    }
    
    public String getId_cliente(){
        return id_cliente;
    }
    
    public void setId_cliente(String val){
        id_cliente=val;
    }
      
    public String getnumero_cuenta()
    {
    return numero_cuenta;
    }

    public void setnumero_cuenta(String val)
    {
    numero_cuenta = val;
    }

    public float getSaldo_cuenta()
    {
    return saldo_cuenta;
    }

    public void setSaldo_cuenta(float val)
    {
    saldo_cuenta = val;
    }
    
    public int gettipoCuenta()
    {
    return tipoCuenta;
    }

    public void settipoCuenta(int tipoCuenta)
    {
    this.tipoCuenta = tipoCuenta;
    }
    
    /**
     * Creates both lists empty so the two insert methods can append straight away.
     */
    public Cuentas(){
        mMovimiento=new ArrayList<Movimientos>();
        mDomiciliaciones=new ArrayList<Domiciliaciones>();
    }
    /**
     * Returns the list itself, so anything a caller adds changes this account's movements.
     */
    public ArrayList<Movimientos> getMovimiento(){
        return mMovimiento;
    }
    public void setMovimiento(ArrayList<Movimientos> val){
        mMovimiento=val;
    }
    
    public String getNombre_cliente(){
        return nombre_cliente;
    }
    
    public void setNombre_cliente(String val){
        nombre_cliente=val;
    }
    
    
    public void insertaDomiciliacionesCuenta(Domiciliaciones dom){
        mDomiciliaciones.add(dom);
    }
    
    public void insertaMovimientoenCuenta(Movimientos mov){
        mMovimiento.add(mov);
    }

    public float getImporte() {
        return importe;
    }

    public void setImporte(float importe) {
        this.importe = importe;
    }
    
    public ArrayList<Domiciliaciones> getDomiciliaciones() {
        return mDomiciliaciones;
    }

    /**
     * Despite its name, this takes no argument and returns id_cliente without changing it.
     */
    String setId_cliente() {
        return this.id_cliente;
    }

    /**
     * Builds a 20-character number from the fixed ten-character prefix followed by ten random
     * decimal digits.
     */
    public String generaCuentas() {
        
        Random rnd = new Random();
        String ncuenta="2098400216";
        int digito=0;
        int[] digitos = new int[10];
        String[] digitosTexto = new String[10];
        for (int i = 0; i < 10; i++) {
             // nextDouble is below 1, so multiplying by 10 and truncating always gives 0 to 9; for
             // example, 0.734 becomes 7.
             digito=(int) (rnd.nextDouble()*10);
             digitos[i]=digito;
        }
        
        for (int k = 0; k < 10; k++) {
            digitosTexto [k]=String.valueOf(digitos[k]);
        }
        for (int m = 0; m < 10; m++) {
            ncuenta+=digitosTexto[m];
        }
       
        return ncuenta;
    }

    public String ComprobarExisteCuenta(Sucursal suc,String cta) {
        

       
        // Keeps drawing a fresh number from generaCuentas into the local cta for as long as
        // suc.devuelveCuentas finds an account for the current one.
        while (suc.devuelveCuentas(cta)!=null) {
            cta = generaCuentas();  
        }
        return cta;
    }  
        public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    } 
    
   
    }
