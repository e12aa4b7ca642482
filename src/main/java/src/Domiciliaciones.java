/*
 * Holds one direct debit: the client and account it belongs to, its start and last receipt dates,
 * the amount, and the collecting company's name and CIF. Instances are attached to an account
 * through Cuentas.insertaDomiciliacionesCuenta.
 */
package src;

import java.util.Date;

public class Domiciliaciones {


    private Cliente cli;
    private Cuentas cu;
    private Date fechaAlta;
    private Date fechaUltimoRecibo;
    private float importe;
    private String Nombre_Empresa;
    private String CIF_Empresa;
    
    public Cliente getCli() {
        return cli;
    }

    public void setCli(Cliente cli) {
        this.cli = cli;
    }

    public Cuentas getCu(){
        return cu;
    }
    public void setCu(Cuentas cu){
        this.cu=cu;
    }
    
    
    public Date getFechaAlta()
    {
    return fechaAlta;
    }

    public void setFechaAlta(Date fechaAlta)
    {
    this.fechaAlta = fechaAlta;
    }
    
    
   String getNombre_Empresa(){
       return Nombre_Empresa;
   }
   
   /**
    * The name, last receipt date and amount setters are package-private, so only code in src can
    * set them.
    */
   void setNombre_Empresa(String nombreord){
       Nombre_Empresa=nombreord;
   }
   void setfechaUltimoRecibo(Date fechaUlt){
       fechaUltimoRecibo=fechaUlt;
   }
   void setimporte(float imp){
       importe=imp;
   }
   
   public Date getFechaUltimoRecibo(){
       return fechaUltimoRecibo;
   }
   public float getImporte(){
       return importe;
   }

    public String getCIF_Empresa() {
        return CIF_Empresa;
    }

    public void setCIF_Empresa(String CIF_Empresa) {
        this.CIF_Empresa = CIF_Empresa;
    }
   
}
